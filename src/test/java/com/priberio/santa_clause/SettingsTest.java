/*
 * Checks that each row on the settings screen starts the intent it should, using Robolectric as
 * the device. The click helper taps a view, runs the main looper until it is idle, then takes the
 * intent the activity most recently tried to start. The second test registers an activity that
 * handles only https views and turns on activity checking, so the test expects the store rows to
 * open web pages.
 */
package com.priberio.santa_clause;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import com.priberio.santa_clause.view.activity.PolicyActivity;
import com.priberio.santa_clause.view.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit creates a new instance of the class for each test method, so each test gets its own
     * activity, already created, started and resumed.
     */
    private SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // Runs any work the click posted to the main looper. Without this, a start posted after
        // the click would not be recorded yet, and the next line would return null.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call removes the intent it returns, so later clicks in the same test read only
        // their own intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowStartsItsIntent() {
        assertEquals("market://details?id=com.priberio.santa_clause", click(R.id.btnReview).getDataString());
        assertEquals("market://search?q=pub:JingleBells+Inc", click(R.id.btnMoreApp).getDataString());

        Intent share = click(R.id.btnShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the real send intent in this extra.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // Only the end of the text is checked, so any words before the store link can change
        // without failing the test.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.priberio.santa_clause"));

        Intent contact = click(R.id.btnContact);
        assertEquals(Intent.ACTION_SENDTO, contact.getAction());
        assertEquals("mailto:" + activity.getString(R.string.email), contact.getDataString());

        Intent policy = click(R.id.btnPolicy);
        // Robolectric records the started intent but does not launch it, so the test builds the
        // policy activity from that intent itself.
        PolicyActivity policyActivity = Robolectric.buildActivity(PolicyActivity.class, policy).setup().get();
        assertTrue(((TextView) policyActivity.findViewById(R.id.content)).getText().toString().startsWith("Privacy Policy"));

        click(R.id.btnBack);
        // The back row should finish this screen and not start another one.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAStoreAppTheStoreWebPageOpens() {
        ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        packageManager.addIntentFilterForActivity(browser, web);
        // With checking on, starting an intent that no registered activity handles fails. Only the
        // https filter above gives a target.
        shadowOf(activity.getApplication()).checkActivities(true);

        assertEquals("https://play.google.com/store/apps/details?id=com.priberio.santa_clause",
                click(R.id.btnReview).getDataString());
        assertEquals("https://play.google.com/store/search?q=pub:JingleBells+Inc",
                click(R.id.btnMoreApp).getDataString());
    }
}
