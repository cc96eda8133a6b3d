/*
 * Gives list fragments one shared row menu: a subclass supplies updateUI, and its row click
 * listener passes the tapped view and call to showPopupMenu. The menu either hands the call to
 * EditNameDialog, reloading only when that dialog reports success, or removes it through SantaUtil
 * and reloads at once.
 */
package com.priberio.santa_clause.view.base;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.priberio.santa_clause.R;
import com.priberio.santa_clause.entity.Santa;
import com.priberio.santa_clause.util.SantaUtil;
import com.priberio.santa_clause.view.adapter.SantaAdapter;
import com.priberio.santa_clause.view.dialog.EditNameDialog;

/**
 * A history list: its rows' more button opens a menu that renames or deletes the call, after which
 * the list reloads through updateUI.
 */
public abstract class BaseFragment extends Fragment implements SantaAdapter.IClickListener {

    /**
     * Runs from the menu's click callbacks, so on the main thread, after a delete and after a
     * successful rename.
     */
    protected abstract void updateUI();

    public void showPopupMenu(View view, final Santa santa) {
        PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.inflate(R.menu.menu_more);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.rename:
                        EditNameDialog dialog = new EditNameDialog(santa);
                        dialog.setListener(new EditNameDialog.IEditListener() {
                            @Override
                            public void onSuccess() {
                                updateUI();
                            }
                        });
                        dialog.show(getFragmentManager(), null);
                        // Returning true tells PopupMenu the item was handled; any other id falls
                        // through to false.
                        return true;
                    case R.id.delete:
                        SantaUtil.deleteSanta(getContext(), santa);
                        // There is no confirmation step: the call is removed and the list reloaded
                        // within the same click.
                        updateUI();
                        return true;
                }
                return false;
            }
        });
        popupMenu.show();
    }
}
