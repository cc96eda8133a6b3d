/*
 * Simulates an incoming voice call from the chosen Santa: it rings until the call is answered or
 * declined. Answering plays the Santa's media into the video view, stops the ring, and swaps the
 * answer buttons for an end button and a running timer. It then stores a new voice-call entry and
 * starts an audio recording named by that entry's id. The timer is a Runnable that reposts itself
 * on a Handler every second until back is pressed or the screen is destroyed.
 */
package com.priberio.santa_clause.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.squareup.picasso.Picasso;
import com.priberio.santa_clause.R;
import com.priberio.santa_clause.entity.Santa;
import com.priberio.santa_clause.manager.Manager;
import com.priberio.santa_clause.manager.MediaPlayerManager;
import com.priberio.santa_clause.manager.RecordManager;
import com.priberio.santa_clause.util.SantaUtil;

public class CallVoiceActivity extends AppCompatActivity {

    @BindView(R.id.video_view)
    VideoView videoView;

    @BindView(R.id.btnEnd)
    ImageView btnEnd;

    @BindView(R.id.ll_button)
    RelativeLayout llButton;

    @BindView(R.id.screen_call)
    RelativeLayout screenCall;

    @BindView(R.id.avatar)
    ImageView avatar;

    @BindView(R.id.btnCancle)
    ImageView btnCancle;

    @BindView(R.id.btnAccept)
    ImageView btnAccept;

    @BindView(R.id.tvTime)
    TextView tvTime;

    private MediaPlayerManager manager;
    private Santa santa;
    private Handler handler;

    /**
     * Each run adds one second to time and reposts itself, so once started it keeps ticking until
     * its callbacks are removed.
     */
    private Runnable timer = new Runnable() {
        @Override
        public void run() {
            time += 1;
            tvTime.setText(Manager.getTime(time));
            handler.postDelayed(this, 1000);
        }
    };


    /**
     * The elapsed-seconds counter. Inside saveData a local variable of the same name shadows it.
     */
    private int time = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_voice);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        santa = SantaUtil.loadSanta(this);

        manager = new MediaPlayerManager();
        Picasso.with(this).load(santa.getImage()).fit().into(avatar);
        manager.setListener(new MediaPlayerManager.ICallerListener() {
            @Override
            public void onFinsh() {
                CallVoiceActivity.this.onBackPressed();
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
        manager.playVideo(videoView, santa);
        manager.stopRingtone();
        llButton.setVisibility(View.GONE);
        btnEnd.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);
        // Created only when the call is answered; onBackPressed checks for null because declining
        // never creates it.
        handler = new Handler();
        // The first tick comes after 100 ms, so the counter reaches 1 almost at once and then
        // advances every second.
        handler.postDelayed(timer, 100);
        saveData();
    }

    private void saveData() {
        long time = System.currentTimeMillis();
        // Here the local long shadows the time field and holds the current time in milliseconds,
        // used both as the id and in the ".mp3" path. The name uses the voice-list count taken
        // before storing, so the first call is "santa 0".
        santa = new Santa(time + "", santa.getImage(), "santa " + SantaUtil.getListVoiceCall(this).size(), RecordManager.BASE_FILE + time + RecordManager.EXTENSION);
        SantaUtil.storeVoiceCall(this, santa);
        // The recording is named by the same id as the entry just stored.
        manager.getRecordManager().startAudioRecord(santa.getId());
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // handler is null when the call was declined before it was answered.
        if (handler != null) {
            handler.removeCallbacks(timer);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        manager.stopRingtone();
        // Pausing stops the ring and the recording; the timer is removed in onBackPressed and
        // onDestroy.
        manager.getRecordManager().stopRecording();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(timer);
        }
    }
}
