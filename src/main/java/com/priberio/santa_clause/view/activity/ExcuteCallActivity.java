/*
 * Reads the call kind from the launching intent's "key" extra and shows the stored Santa's image
 * and name. Tapping call goes through doCall. Without the needed permissions it requests them, and
 * onRequestPermissionsResult starts the countdown once they are all held; otherwise the countdown
 * starts at once. The countdown runnable ticks once a second on the main-thread handler and, at
 * zero, opens the voice screen or the video screen. onPause removes the pending tick, so returning
 * to the screen needs another tap.
 */
package com.priberio.santa_clause.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.priberio.santa_clause.R;
import com.priberio.santa_clause.entity.Santa;
import com.priberio.santa_clause.manager.Manager;
import com.priberio.santa_clause.manager.PermissionManager;
import com.priberio.santa_clause.util.SantaUtil;
import com.priberio.santa_clause.view.base.BaseActivity;

/**
 * Prepares a call: shows the current Santa, lets the user change it, and once the permissions are
 * granted starts the call screen chosen by the "key" extra after a countdown of
 * Manager.TIME_DEFAULT seconds. Leaving the screen cancels a pending call.
 */
public class ExcuteCallActivity extends BaseActivity {

    /**
     * Request code for the Santa chooser; only its OK result reloads the displayed Santa.
     */
    private static final int REQUEST_SANTA = 2;

    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCount)
    TextView tvCount;

    /**
     * MainActivity.ITEM_VIDEO_CALL or ITEM_VOICE_CALL.
     */
    private int key;
    /**
     * Seconds left before the call.
     */
    private int time;
    /**
     * Created on the main thread, so the countdown runs there and may touch the views.
     */
    private Handler handler = new Handler();

    /**
     * Each tick counts down first. Starting from a value of 3, the screen shows 3, then 2 after
     * one second, 1 after two and 0 after three, when startCall runs and no further tick is
     * posted.
     */
    private Runnable countDown = new Runnable() {
        @Override
        public void run() {
            time--;
            tvCount.setText(Manager.getTime(time));
            if (time > 0) {
                handler.postDelayed(this, 1000);
            } else {
                startCall();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excute_call);
        ButterKnife.bind(this);
        // A missing extra defaults to a video call.
        key = getIntent().getIntExtra("key", MainActivity.ITEM_VIDEO_CALL);
        showSanta();
    }

    private void showSanta() {
        // Read again on every call, so a Santa picked in the chooser shows once the chooser
        // returns OK.
        Santa santa = SantaUtil.loadSanta(this);
        Picasso.with(this).load(santa.getImage()).fit().into(avatar);
        tvName.setText(santa.getName());
    }

    @OnClick({R.id.btnBack, R.id.btnChange, R.id.btnCall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnChange:
                startActivityForResult(new Intent(this, SantaListActivity.class), REQUEST_SANTA);
                // Applies the slide transition to the activity just started.
                animStartNewActivity();
                break;
            case R.id.btnCall:
                doCall();
                break;
        }
    }

    /**
     * Asks for the missing permissions first; the countdown then starts from
     * onRequestPermissionsResult.
     */
    private void doCall() {
        if (!PermissionManager.isCheckedPermissions(this)) {
            PermissionManager.requestPermission(this);
            return;
        }
        startCountDown();
    }

    private void startCountDown() {
        // A second tap restarts the countdown instead of running two at once.
        handler.removeCallbacks(countDown);
        // Resetting time here means a restart always begins from the full count.
        time = Manager.TIME_DEFAULT;
        tvCount.setText(Manager.getTime(time));
        handler.postDelayed(countDown, 1000);
    }

    private void startCall() {
        // Only ITEM_VOICE_CALL picks the voice screen; every other key opens the video screen.
        Class<?> screen = key == MainActivity.ITEM_VOICE_CALL ? CallVoiceActivity.class : CallVideoActivity.class;
        startActivity(new Intent(this, screen));
        animStartNewActivity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permissions are checked again rather than read from grantResults, so the countdown
        // starts only when every required permission is held; after a denial the screen waits for
        // another tap.
        if (requestCode == PermissionManager.REQUEST_CODE && PermissionManager.isCheckedPermissions(this)) {
            startCountDown();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SANTA && resultCode == RESULT_OK) {
            showSanta();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the next tick; time keeps its last value, and startCountDown resets it on the next
        // call.
        handler.removeCallbacks(countDown);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        animExitActivity();
    }
}
