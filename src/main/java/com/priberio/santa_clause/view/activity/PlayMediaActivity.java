/*
 * Plays one video: onCreate reads the "url" extra from the starting intent, using an empty string
 * when the key is absent, and hands it with the bound VideoView to a MediaPlayerManager created in
 * onCreate.
 */
package com.priberio.santa_clause.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.priberio.santa_clause.R;
import com.priberio.santa_clause.manager.MediaPlayerManager;

public class PlayMediaActivity extends AppCompatActivity{

    private MediaPlayerManager manager;

    @BindView(R.id.video_view)
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_media);
        manager = new MediaPlayerManager();
        ButterKnife.bind(this);

        // getExtras() returns null for an intent with no extras, so this screen expects to be
        // started with an extras bundle.
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("url", "");
        playVideo(url);
    }

    private void playVideo(String url){
        manager.playVideo(videoView, url);
    }

}
