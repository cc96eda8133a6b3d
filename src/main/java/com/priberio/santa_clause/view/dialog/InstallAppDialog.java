/*
 * Shows one MyApp's image and name and offers to open its store page. onCreateDialog binds the
 * views, loads the image with Picasso and sets the name. The button handler either dismisses, or
 * dismisses and calls goToStore. goToStore tries a market: link first, falls back to the web store
 * page, then counts the click through AdmodManager.
 */
package com.priberio.santa_clause.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.priberio.santa_clause.R;
import com.priberio.santa_clause.entity.MyApp;
import com.priberio.santa_clause.manager.AdmodManager;
import com.priberio.santa_clause.manager.Manager;

public class InstallAppDialog extends AppCompatDialogFragment {
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.nameApp)
    TextView nameApp;
    @BindView(R.id.btnInstall)
    TextView btnInstall;
    @BindView(R.id.btnCancle)
    TextView btnCancle;

    /**
     * Supplies image, name and package; it lives only in this field, not in the fragment
     * arguments.
     */
    private MyApp myApp;

    public InstallAppDialog(MyApp myApp) {
        this.myApp = myApp;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_install, null);
        builder.setView(view);

        ButterKnife.bind(this, view);
        // fit() waits until avatar has been measured and scales the image to its bounds.
        Picasso.with(getContext()).load(myApp.getImage()).fit().into(avatar);
        nameApp.setText(myApp.getName());
        return builder.create();
    }

    @Override
    public void onPause() {
        super.onPause();
        Manager.logDebug("onStop");
    }
    @OnClick({R.id.btnInstall, R.id.btnCancle})
    public void onViewClicked(View view) {
        // Both buttons share this handler; the id of the clicked view picks the branch.
        switch (view.getId()) {
            case R.id.btnInstall:
                dismiss();
                goToStore(myApp.getMyPackage());
                break;
            case R.id.btnCancle:
                dismiss();
                break;
        }
    }

    private void goToStore(String pack) {
        // If no installed app handles market: URIs, startActivity throws and the catch retries
        // with the https page; a package such as a.b is appended after details?id= in both URIs.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + pack)));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pack)));
        }
        // Runs after either start attempt, so the click is counted unless the fallback itself
        // throws.
        AdmodManager.increaseClick();
    }
}
