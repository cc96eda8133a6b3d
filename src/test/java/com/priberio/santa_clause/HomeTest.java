/*
 * Checks Home's item selection and navigation. Items act as a single choice whose left drawable
 * switches between check and uncheck, and Start shows only while an item is chosen and opens that
 * item's screen. The menu and history buttons open their own screens. A last test destroys the
 * activity and expects no task left on the main looper.
 */
package com.priberio.santa_clause;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.priberio.santa_clause.view.activity.ChatActivity;
import com.priberio.santa_clause.view.activity.ExcuteCallActivity;
import com.priberio.santa_clause.view.activity.HistoryActivity;
import com.priberio.santa_clause.view.activity.MainActivity;
import com.priberio.santa_clause.view.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit makes a new instance per test, so each test gets a freshly set up activity.
     */
    private ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private MainActivity activity = controller.get();

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int check(int id) {
        Drawable left = ((TextView) activity.findViewById(id)).getCompoundDrawables()[0];
        // Identifies the left compound drawable by the resource it was created from.
        return shadowOf(left).getCreatedFromResId();
    }

    private String next(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void selectsOneItemAndStartsItsScreen() {
        View start = activity.findViewById(R.id.btnStart);
        assertEquals(View.GONE, start.getVisibility());
        click(R.id.btnVideoCall);
        assertEquals(R.drawable.ic_check, check(R.id.btnVideoCall));
        assertEquals(R.drawable.uncheck, check(R.id.btnVoiceCall));
        assertEquals(View.VISIBLE, start.getVisibility());
        // Tapping the chosen item again clears the choice and hides Start.
        click(R.id.btnVideoCall);
        assertEquals(R.drawable.uncheck, check(R.id.btnVideoCall));
        assertEquals(View.GONE, start.getVisibility());

        click(R.id.btnVoiceCall);
        click(R.id.btnStart);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExcuteCallActivity.class.getName(), call.getComponent().getClassName());
        // The chosen item reaches ExcuteCallActivity as the int extra "key".
        assertEquals(MainActivity.ITEM_VOICE_CALL, call.getIntExtra("key", -1));
        click(R.id.btnChat);
        // Choosing chat moves the check off the voice item.
        assertEquals(R.drawable.uncheck, check(R.id.btnVoiceCall));
        assertEquals(R.drawable.ic_check, check(R.id.btnChat));
        click(R.id.btnStart);
        assertEquals(ChatActivity.class.getName(), next(activity));
    }

    @Test
    public void menuAndHistoryOpenTheirScreens() {
        click(R.id.btnMenu);
        assertEquals(SettingActivity.class.getName(), next(activity));
        click(R.id.btnHistory);
        assertEquals(HistoryActivity.class.getName(), next(activity));
        // Each click started exactly one activity, so none is left queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void countdownStopsWithTheScreen() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Duration.ZERO here means nothing remains scheduled, so any countdown posted by the
        // screen was removed on destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
