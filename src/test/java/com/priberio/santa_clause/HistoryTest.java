/*
 * Exercises the history screen over three calls stored directly through SantaUtil: two video calls
 * and one voice call. Tests open History from Home and check row order and labels, playback of a
 * video row in PlayMediaActivity and of a voice row in Mp3Dialog, and renaming and deleting
 * through the row menu from BaseFragment. They also check that the rename and mp3 dialogs survive
 * activity recreation. Helpers reach the popup menu through the window manager shadow, since the
 * menu lives in its own window.
 */
package com.priberio.santa_clause;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priberio.santa_clause.entity.Santa;
import com.priberio.santa_clause.manager.RecordManager;
import com.priberio.santa_clause.util.SantaUtil;
import com.priberio.santa_clause.view.activity.HistoryActivity;
import com.priberio.santa_clause.view.activity.MainActivity;
import com.priberio.santa_clause.view.activity.PlayMediaActivity;
import com.priberio.santa_clause.view.dialog.Mp3Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    // Noon UTC on 20, 21 and 22 December 2019.
    private static final long DAY1 = 1576843200000L, DAY2 = 1576929600000L, DAY3 = 1577016000000L;

    @Test
    public void listsAndPlaysCalls() {
        HistoryActivity history = openHistory().get();
        RecyclerView list = history.findViewById(R.id.rcSantaList);
        // Newest first: the DAY2 call fills row 0 and the DAY1 call fills row 1, each labelled
        // with the day of its id in day-month-year form.
        assertEquals(2, list.getChildCount());
        assertRow(list.getChildAt(0), "santa 1", "21-12-2019");
        assertRow(list.getChildAt(1), "santa 0", "20-12-2019");

        list.getChildAt(0).performClick();
        Intent play = shadowOf(history).getNextStartedActivity();
        assertEquals(PlayMediaActivity.class.getName(), play.getComponent().getClassName());
        // The player gets a file URL built from BASE_FILE and the call's id.
        String url = "file://" + RecordManager.BASE_FILE + DAY2 + ".mp4";
        assertEquals(url, play.getStringExtra("url"));
        Activity player = Robolectric.buildActivity(PlayMediaActivity.class, play).setup().get();
        ShadowVideoView video = Shadow.extract(player.findViewById(R.id.video_view));
        assertEquals(url, video.getVideoPath());
        // The player is expected to have started the video without further input.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // A second tap opens the player again with the same URL.
        list.getChildAt(0).performClick();
        assertEquals(url, shadowOf(history).getNextStartedActivity().getStringExtra("url"));

        String mp3 = "file://" + RecordManager.BASE_FILE + DAY3 + ".mp3";
        // Registers a 5000 ms duration for the mp3 so ShadowMediaPlayer can prepare it when the
        // row is tapped.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(history, Uri.parse(mp3)),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        list = showVoiceList(history);
        assertEquals(1, list.getChildCount());
        assertRow(list.getChildAt(0), "santa 0", "22-12-2019");
        list.getChildAt(0).performClick();
        idle();
        // The mp3 dialog is expected as the activity's second fragment.
        assertTrue(history.getSupportFragmentManager().getFragments().get(1) instanceof Mp3Dialog);
        list.getChildAt(0).performClick();
        idle();
        // A second tap on the same row must not end in a toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renamesAndDeletesCalls() {
        HistoryActivity history = openHistory().get();
        RecyclerView list = history.findViewById(R.id.rcSantaList);
        list.getChildAt(1).findViewById(R.id.btnMore).performClick();
        // Menu position 0 is rename; position 1, used further down, is delete.
        chooseMenuItem(history, 0);
        EditText name = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.edtName);
        View change = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnChange);
        // An empty field is refused with a toast and leaves the stored name unchanged.
        change.performClick();
        assertEquals("field is empty", ShadowToast.getTextOfLatestToast());
        // Index 1 of the stored video list is the call shown in row 1.
        assertEquals("santa 0", SantaUtil.getListVideoCall(history).get(1).getName());
        idle();
        name.setText("Rudolph");
        change.performClick();
        // After the save, updateUI redraws row 1 with the new name and the same date.
        idle();
        assertEquals("Rudolph", SantaUtil.getListVideoCall(history).get(1).getName());
        assertRow(list.getChildAt(1), "Rudolph", "20-12-2019");

        // The voice call is found in the second list that deleteSanta searches.
        list = showVoiceList(history);
        list.getChildAt(0).findViewById(R.id.btnMore).performClick();
        chooseMenuItem(history, 1);
        assertEquals("deleted", ShadowToast.getTextOfLatestToast());
        // The delete is followed by a reload that leaves the voice list empty while both video
        // calls stay stored.
        assertEquals(0, list.getChildCount());
        assertEquals(2, SantaUtil.getListVideoCall(history).size());
    }

    @Test
    public void dialogsOutliveRecreation() {
        ActivityController<HistoryActivity> controller = openHistory();
        RecyclerView list = controller.get().findViewById(R.id.rcSantaList);
        list.getChildAt(1).findViewById(R.id.btnMore).performClick();
        chooseMenuItem(controller.get(), 0);
        // recreate destroys the activity and builds a new one from saved state; the rename dialog
        // must still be present and act on the stored call.
        controller.recreate();
        idle();
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.edtName)).setText("Rudolph");
        rename.findViewById(R.id.btnChange).performClick();
        assertEquals("Rudolph", SantaUtil.getListVideoCall(controller.get()).get(1).getName());

        String mp3 = "file://" + RecordManager.BASE_FILE + DAY3 + ".mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(controller.get(), Uri.parse(mp3)),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        showVoiceList(controller.get()).getChildAt(0).performClick();
        idle();
        controller.recreate();
        idle();
        // Any fragment position is accepted for the dialog after recreation.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof Mp3Dialog));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Stores two video calls and one voice call as the call screens do, then opens History from Home.
     */
    private static ActivityController<HistoryActivity> openHistory() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        String image = "file:///android_asset/santa/1.png";
        // Each Santa takes the id, image, name and media path in that order, with the id set to
        // the timestamp.
        SantaUtil.storeVideoCall(main, new Santa(DAY1 + "", image, "santa 0", RecordManager.BASE_FILE + DAY1 + ".mp4"));
        SantaUtil.storeVideoCall(main, new Santa(DAY2 + "", image, "santa 1", RecordManager.BASE_FILE + DAY2 + ".mp4"));
        SantaUtil.storeVoiceCall(main, new Santa(DAY3 + "", image, "santa 0", RecordManager.BASE_FILE + DAY3 + ".mp3"));
        main.findViewById(R.id.btnHistory).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<HistoryActivity> history = Robolectric.buildActivity(HistoryActivity.class, intent).setup();
        // Runs queued work so that the list's rows exist before the caller reads them.
        idle();
        return history;
    }

    private static RecyclerView showVoiceList(HistoryActivity history) {
        idle();
        // The list is looked up again after btnVoice, so the returned view is the one showing
        // voice calls.
        history.findViewById(R.id.btnVoice).performClick();
        idle();
        return history.findViewById(R.id.rcSantaList);
    }

    private static void assertRow(View row, String name, String date) {
        assertEquals(name, ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals(date, ((TextView) row.findViewById(R.id.tvInfo)).getText().toString());
    }

    /**
     * Picks an item of the shown popup menu through its list, as a tap on that row would.
     */
    private static void chooseMenuItem(Activity activity, int position) {
        idle();
        // PopupMenu shows in its own window, so it is the most recently added view in the window
        // manager shadow.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        List<View> views = windows.getViews();
        ListView menu = findList(views.get(views.size() - 1));
        // performItemClick goes through the list's item listener as a tap would; the view is null
        // and the id equals the position.
        menu.performItemClick(null, position, position);
        idle();
    }

    /**
     * Depth-first search that returns the first ListView in the view's tree, or null when there is
     * none; the loop stops as soon as a match is found.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        ListView found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = findList(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
