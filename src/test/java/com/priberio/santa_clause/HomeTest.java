package com.priberio.santa_clause;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.priberio.santa_clause.view.activity.MainActivity;
import com.priberio.santa_clause.view.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void menuOpensSettings() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btnVideoCall).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnStart).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnMenu).performClick();
        // Lets ButterKnife's debouncer, shared by all tests, take clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
