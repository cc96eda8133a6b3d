/*
 * Checks the Santa picker: the list holds four rows, and a plain row is saved as the current Santa
 * and returned with RESULT_OK. A row tied to another app either offers to install that app or,
 * once the package is known to the package manager, is chosen like the others.
 */
package com.priberio.santa_clause;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.santa_clause.util.SantaUtil;
import com.priberio.santa_clause.view.activity.SantaListActivity;
import com.priberio.santa_clause.view.dialog.InstallAppDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SantaListTest {
    private SantaListActivity activity;
    private RecyclerView list;

    private void open() {
        activity = Robolectric.setupActivity(SantaListActivity.class);
        list = activity.findViewById(R.id.rcSantaList);
        // Measuring and laying out at a fixed size gives the RecyclerView its view holders, so
        // findViewHolderForAdapterPosition has rows to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
    }

    private void tap(int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void installedSantaIsChosenAndReturned() {
        open();
        assertEquals(4, list.getAdapter().getItemCount());
        tap(1);
        // The choice is read back from storage through loadSanta.
        assertEquals("Santa 2", SantaUtil.loadSanta(activity).getName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void santaOfAMissingAppOffersItsInstall() {
        open();
        tap(2);
        // The install dialog is expected as the first fragment.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof InstallAppDialog);
        TextView name = dialog.getDialog().findViewById(R.id.nameApp);
        assertEquals("Smoji - Creator Face Avatar", name.getText().toString());
        dialog.getDialog().findViewById(R.id.btnInstall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The install button opens the store page for the row's package.
        assertEquals("market://details?id=com.emojimaker.faceavatar",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void santaOfAnInstalledAppIsChosen() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.emojimaker.faceavatar";
        // Registering the package with the shadow package manager makes the same row count as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        open();
        tap(2);
        // Row 2 is now chosen directly instead of showing the dialog.
        assertEquals("Santa 3", SantaUtil.loadSanta(activity).getName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
