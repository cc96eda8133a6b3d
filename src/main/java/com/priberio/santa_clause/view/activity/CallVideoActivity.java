/*
 * Simulates an incoming video call from the Santa chosen in SantaUtil: it rings and shows the
 * caller's avatar until the user answers or declines. Answering switches to the playback screen,
 * plays the Santa's video through MediaPlayerManager and stops the ring. It then records a new
 * entry in the stored video-call list and starts screen recording into a file named after that
 * entry's id. Screen recording needs a MediaProjection. When the RecordManager has none, the
 * system capture-consent screen is started and recording begins in onActivityResult once the
 * user consents.
 */
package com.priberio.santa_clause.view.activity;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.squareup.picasso.Picasso;
import com.priberio.santa_clause.R;
import com.priberio.santa_clause.entity.Santa;
import com.priberio.santa_clause.manager.MediaPlayerManager;
import com.priberio.santa_clause.manager.RecordManager;
import com.priberio.santa_clause.util.SantaUtil;
import com.priberio.santa_clause.view.widgets.JCameraView;

public class CallVideoActivity extends AppCompatActivity {

    @BindView(R.id.video_view)
    VideoView videoView;

    @BindView(R.id.jcameraview)
    JCameraView jcameraview;

    @BindView(R.id.btnEnd)
    ImageView btnEnd;

    @BindView(R.id.bottom)
    RelativeLayout bottom;

    @BindView(R.id.screenPlay)
    RelativeLayout screenPlay;

    @BindView(R.id.avatar)
    ImageView avatar;

    @BindView(R.id.btnCancle)
    ImageView btnCancle;

    @BindView(R.id.btnAccept)
    ImageView btnAccept;

    @BindView(R.id.ll_button)
    RelativeLayout llButton;

    @BindView(R.id.screen_call)
    RelativeLayout screenCall;

    private MediaPlayerManager manager;

    /**
     * onActivityResult matches this request code to recognise the reply from the screen-capture
     * consent screen.
     */
    private static final int REQUEST_CODE = 1000;
    private int mScreenDensity;
    private MediaProjectionManager mProjectionManager;

    private Santa santa;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_video);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        // Loaded before the views are filled, because both the avatar and the video come from this
        // Santa.
        santa = SantaUtil.loadSanta(this);
        screenPlay.setVisibility(View.GONE);
        screenCall.setVisibility(View.VISIBLE);

        manager = new MediaPlayerManager();
        Picasso.with(this).load(santa.getImage()).fit().into(avatar);
        manager.setListener(new MediaPlayerManager.ICallerListener() {
            @Override
            public void onFinsh() {
                // When the ringtone has played out unanswered, the call screen closes as if back
                // had been pressed.
                CallVideoActivity.this.onBackPressed();
            }
        });

        manager.playRingtone(this);
    }


    @OnClick({R.id.btnAccept, R.id.btnEnd, R.id.btnCancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAccept:
                doAccept();
                break;
            case R.id.btnEnd:
            case R.id.btnCancle:
                onBackPressed();
                break;
        }
    }

    private void doAccept() {
        screenPlay.setVisibility(View.VISIBLE);
        screenCall.setVisibility(View.GONE);

        // Must run before saveData, which replaces the santa field with the new call record; that
        // record's video path is the recording target, not the Santa's clip.
        manager.playVideo(videoView, santa);
        manager.stopRingtone();
        saveData();
    }

    private void saveData() {
        long time = System.currentTimeMillis();
        // For example, at time 5000 with three stored video calls, the record gets id "5000", the
        // name "santa 3" and a path of BASE_FILE followed by "5000.mp4". The count is taken before
        // the store, so numbering starts at 0.
        santa = new Santa(time + "", santa.getImage(), "santa " + SantaUtil.getListVideoCall(this).size(), RecordManager.BASE_FILE + time + RecordManager.EXTENSION_VIDEO);
        SantaUtil.storeVideoCall(this, santa);
        startRecord();
    }

    //////record video

    private void startRecord() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The density is kept in a field for startScreenRecord, which may run later from
        // onActivityResult.
        mScreenDensity = metrics.densityDpi;
        mProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        shareScreen();
    }

    private void shareScreen() {
        if (manager.getRecordManager().getmMediaProjection() == null) {
            // Recording waits for the user's reply to the consent screen, and the projection it
            // yields is kept in the RecordManager, not in this activity.
            startActivityForResult(mProjectionManager.createScreenCaptureIntent(), REQUEST_CODE);
            return;
        }
        manager.getRecordManager().startScreenRecord(manager.getRecordManager().getmMediaProjection(), mScreenDensity, santa.getId());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies to other requests are handled only by the superclass; when the user refuses
        // consent, the call goes on unrecorded.
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK) {
            return;
        }

        manager.getRecordManager().setmMediaProjection(mProjectionManager.getMediaProjection(resultCode, data));
        // santa now holds the saved record, so the recording is named by the same id as the stored
        // entry.
        manager.getRecordManager().startScreenRecord(manager.getRecordManager().getmMediaProjection(), mScreenDensity, santa.getId());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        manager.stopRingtone();
        // Leaving the screen stops the ring and any recording. The video player is released only
        // when a projection has been set on the RecordManager.
        manager.getRecordManager().stopScreenRecord();
        if (manager.getRecordManager().getmMediaProjection() != null) {
            manager.release(videoView);
        }
    }
}
