/*
 * Plays one Santa's audio through MediaPlayerManager while the dialog is showing. The Santa is
 * passed as Gson JSON in the arguments and read back in onCreateDialog, and its audio path goes to
 * playMp3 right after the view is inflated. onPause stops playback through the same manager
 * instance, so the sound does not outlive the dialog in the foreground.
 */
package com.priberio.santa_clause.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.priberio.santa_clause.R;
import com.priberio.santa_clause.entity.Santa;
import com.priberio.santa_clause.manager.Manager;
import com.priberio.santa_clause.manager.MediaPlayerManager;
import com.priberio.santa_clause.util.SantaUtil;

public class Mp3Dialog extends AppCompatDialogFragment{
    private Santa santa;
    /**
     * Created in onCreateDialog; onPause relies on it having been set there.
     */
    private MediaPlayerManager manager;

    /**
     * Lets Android recreate the fragment; the Santa then comes from the saved arguments.
     */
    public Mp3Dialog() {
    }

    /**
     * The Santa is kept in the arguments, so that the dialog still has it when Android recreates
     * the fragment.
     */
    public Mp3Dialog(Santa santa) {
        Bundle args = new Bundle();
        args.putString(SantaUtil.KEY, new Gson().toJson(santa));
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        santa = new Gson().fromJson(getArguments().getString(SantaUtil.KEY), Santa.class);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_video, null);
        builder.setView(view);

        ButterKnife.bind(this, view);
        // A new manager is made each time the dialog is created, and the one held in the field is
        // the one onPause stops.
        manager = new MediaPlayerManager();
        manager.playMp3(getContext(), santa.getAudio());

        return builder.create();
    }
    @Override
    public void onPause() {
        super.onPause();
        Manager.logDebug("onStop");
        // A pause happens on dismiss and also when the app goes to the background, so playback
        // stops in both cases.
        manager.stopRingtone();
    }
}
