/*
 * Checks the ad flow on the home screen: once the main looper runs, a banner AdView sits in the
 * ads frame, and taps on the menu button drive AdmodManager's click counter and its isIsLoadFull
 * flag. The expected cycle is that the first tap leaves the counter at 0 with the flag set, the
 * next five taps count 1 to 5 with it clear, and the seventh tap resets the counter to 0 and sets
 * the flag again. That makes the flag come up once every six taps.
 */
package com.priberio.santa_clause;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.priberio.santa_clause.manager.AdmodManager;
import com.priberio.santa_clause.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * JUnit builds a new instance per test, so setupActivity gives each test an activity that is
     * already resumed.
     */
    private MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private void openSettings() {
        activity.findViewById(R.id.btnMenu).performClick();
    }

    @Test
    public void bannerLoadsAndInterstitialShowsOnceEnoughClicksAreCounted() {
        // Lets posted work run so the banner is in place before the frame is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout ads = activity.findViewById(R.id.fr_ads);
        assertTrue(ads.getChildAt(0) instanceof AdView);

        openSettings();
        assertEquals(0, AdmodManager.getNumClicked());
        assertTrue(AdmodManager.isIsLoadFull());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdmodManager.isIsLoadFull());

        for (int i = 1; i <= 5; i++) {
            openSettings();
            assertEquals(i, AdmodManager.getNumClicked());
            assertFalse(AdmodManager.isIsLoadFull());
            shadowOf(Looper.getMainLooper()).idle();
        }
        openSettings();
        assertEquals(0, AdmodManager.getNumClicked());
        assertTrue(AdmodManager.isIsLoadFull());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
