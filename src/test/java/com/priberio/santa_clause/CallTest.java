/*
 * Drives the call feature from Home through ExcuteCallActivity to the ringing screens, stepping
 * Robolectric's paused main looper with idleFor to pass the countdown and ringtone timing. Helpers
 * chain the path: prepare selects an item and presses Start, and call also grants permissions,
 * presses the call button and waits out the countdown, returning the intent for the ringing
 * screen. The tests then check the Santa choice, the permission request, ringing timeout, decline,
 * accept, the stored call records, and that the voice timer stops when its screen is torn down.
 */
package com.priberio.santa_clause;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.media.projection.MediaProjectionManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.priberio.santa_clause.entity.Santa;
import com.priberio.santa_clause.util.SantaUtil;
import com.priberio.santa_clause.view.activity.CallVideoActivity;
import com.priberio.santa_clause.view.activity.CallVoiceActivity;
import com.priberio.santa_clause.view.activity.ExcuteCallActivity;
import com.priberio.santa_clause.view.activity.MainActivity;
import com.priberio.santa_clause.view.activity.SantaListActivity;
import com.priberio.santa_clause.view.widgets.JCameraView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * The four permissions the call button must request, in this order, since the requested array
     * is compared with this list as a whole.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};
    /**
     * Ringtone length in milliseconds registered with ShadowMediaPlayer; the ringing timeout below
     * is measured in multiples of it.
     */
    private static final int RING = 3000;

    private Application app;

    @Before
    public void ringtoneIsPlayable() {
        app = RuntimeEnvironment.getApplication();
        // ShadowMediaPlayer needs media info for each data source it plays, so the raw ringtone's
        // resource URI is registered with a RING-long duration before any call screen starts it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + app.getPackageName() + "/" + R.raw.ringtone), new ShadowMediaPlayer.MediaInfo(RING, 0));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Each click is followed by running queued main-looper work, so posted updates and started
        // activities are visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home → item → Start, as the user opens the call preparation screen. */
    private static ExcuteCallActivity prepare(int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, item);
        click(main, R.id.btnStart);
        // Start only records the intent in the shadow; the next screen is built from that intent
        // by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ExcuteCallActivity.class, intent).setup().get();
    }

    private static void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** With the permissions granted: the call screen that the call button brings. */
    private Intent call(int item) {
        shadowOf(app).grantPermissions(PERMISSIONS);
        ExcuteCallActivity activity = prepare(item);
        click(activity, R.id.btnCall);
        // Twenty seconds is the full countdown, so by now the ringing screen's intent has been
        // issued.
        idleSeconds(20);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void prepareCall() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        ExcuteCallActivity activity = prepare(R.id.btnVideoCall);
        TextView name = activity.findViewById(R.id.tvName);
        assertEquals("Santa 1", name.getText().toString());

        click(activity, R.id.btnChange);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        SantaListActivity list = Robolectric.buildActivity(SantaListActivity.class, pick).setup().get();
        RecyclerView rows = list.findViewById(R.id.rcSantaList);
        // Row 1 is the second Santa; because the two activities were built separately, the list's
        // result is fed back to the caller by hand.
        rows.getChildAt(1).performClick();
        shadowOf(activity).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("Santa 2", name.getText().toString());

        click(activity, R.id.btnCall);
        // Worked timing: after 19 seconds no screen has started; the 20th second completes the
        // countdown and starts CallVideoActivity.
        idleSeconds(19);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleSeconds(1);
        assertEquals(CallVideoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The voice item goes through the same countdown but ends on CallVoiceActivity.
        assertEquals(CallVoiceActivity.class.getName(), call(R.id.btnVoiceCall).getComponent().getClassName());
    }

    @Test
    public void callAsksForPermissionsFirst() {
        ExcuteCallActivity activity = prepare(R.id.btnVoiceCall);
        // Without granted permissions, the call button requests them instead of starting the
        // countdown.
        click(activity, R.id.btnCall);
        assertEquals(Arrays.asList(PERMISSIONS),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        shadowOf(app).grantPermissions(PERMISSIONS);
        // new int[4] holds four zeros, which equal PERMISSION_GRANTED for each entry, so the
        // counter is then expected to show its full 00:20.
        activity.onRequestPermissionsResult(1, PERMISSIONS, new int[4]);
        assertEquals("00:20", ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());
    }

    @Test
    public void videoCall() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 keeps the default back facing and camera 1 is front, so frontCamera should pick
        // id 1.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        Intent intent = call(R.id.btnVideoCall);

        CallVideoActivity ringing = Robolectric.buildActivity(CallVideoActivity.class, intent).setup().get();
        // RING * 4 - 100 = 11900 ms: the screen is still up just under four ringtone lengths and
        // has finished one second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RING * 4 - 100));
        assertFalse(ringing.isFinishing());
        idleSeconds(1);
        assertTrue(ringing.isFinishing());

        // Each screen is a fresh instance built from the same intent, so the three outcomes do not
        // affect one another.
        CallVideoActivity declined = Robolectric.buildActivity(CallVideoActivity.class, intent).setup().get();
        click(declined, R.id.btnCancle);
        assertTrue(declined.isFinishing());

        CallVideoActivity activity = Robolectric.buildActivity(CallVideoActivity.class, intent).setup().get();
        click(activity, R.id.btnAccept);
        assertEquals("file:///android_asset/video/1.mp4",
                shadowOf((VideoView) activity.findViewById(R.id.video_view)).getVideoURIString());
        // Accepting is expected to store exactly one video call, under the name checked below.
        List<Santa> calls = SantaUtil.getListVideoCall(app);
        assertEquals(1, calls.size());
        assertEquals("santa 0", calls.get(0).getName());
        JCameraView camera = activity.findViewById(R.id.jcameraview);
        // The surface callback is called directly so that the camera it opens can be checked.
        camera.surfaceCreated(camera.getHolder());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // Accepting a video call is expected to launch the system's screen capture consent screen;
        // the two are compared by component.
        MediaProjectionManager projection = app.getSystemService(MediaProjectionManager.class);
        assertEquals(projection.createScreenCaptureIntent().getComponent(),
                shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void voiceCall() {
        Intent intent = call(R.id.btnVoiceCall);
        CallVoiceActivity activity = Robolectric.buildActivity(CallVoiceActivity.class, intent).setup().get();
        click(activity, R.id.btnAccept);
        List<Santa> calls = SantaUtil.getListVoiceCall(app);
        assertEquals(1, calls.size());
        // The stored voice call points at an mp3 named after its own id.
        assertTrue(calls.get(0).getAudio().endsWith(calls.get(0).getId() + ".mp3"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnEnd).getVisibility());
        TextView time = activity.findViewById(R.id.tvTime);
        assertEquals(View.VISIBLE, time.getVisibility());
        TimeZone zone = TimeZone.getDefault();
        // A zone half an hour off the whole hours must not shift the timer's minutes.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            idleSeconds(1);
            assertEquals("00:01", time.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
        click(activity, R.id.btnEnd);
        assertTrue(activity.isFinishing());

        // Torn down without Back, as on rotation: the timer stops with the screen.
        ActivityController<CallVoiceActivity> torn = Robolectric.buildActivity(CallVoiceActivity.class, intent).setup();
        click(torn.get(), R.id.btnAccept);
        time = torn.get().findViewById(R.id.tvTime);
        idleSeconds(1);
        // Worked check: the timer showed 00:01 at teardown, two more seconds pass, and it must
        // still read 00:01, so no tick ran after destroy.
        torn.pause().stop().destroy();
        idleSeconds(2);
        assertEquals("00:01", time.getText().toString());
    }
}
