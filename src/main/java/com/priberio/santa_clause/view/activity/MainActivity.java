/*
 * Home screen that counts down to 25 December 2019 and lets the user pick video call, voice call
 * or chat before pressing Start. onCreate binds the views, initialises AdmodManager, shows a
 * banner when getNumClicked() is non-zero, and starts a Handler loop that refreshes the countdown
 * every second; onDestroy clears that loop. Taps on the option buttons go through onViewClicked to
 * isChossen, which keeps the chosen option in state and redraws the check marks. Start then reads
 * state in excuteTask to open the call or chat screen.
 */
package com.priberio.santa_clause.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priberio.santa_clause.R;
import com.priberio.santa_clause.manager.AdmodManager;
import com.priberio.santa_clause.view.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MainActivity extends BaseActivity {

    /**
     * Option codes held in state; the chosen call code is sent to ExcuteCallActivity as the int
     * extra "key".
     */
    public static final int ITEM_VIDEO_CALL = 0;
    public static final int ITEM_VOICE_CALL = 1;
    private static final int ITEM_CHAT = 2;

    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.btnVideoCall)
    TextView btnVideoCall;
    @BindView(R.id.btnVoiceCall)
    TextView btnVoiceCall;
    @BindView(R.id.btnChat)
    TextView btnChat;
    @BindView(R.id.future)
    LinearLayout future;
    @BindView(R.id.btnStart)
    TextView btnStart;
    @BindView(R.id.btnMenu)
    ImageView btnMenu;
    @BindView(R.id.btnHistory)
    ImageView btnHistory;
    @BindView(R.id.fr_ads)
    FrameLayout frAds;
    /**
     * Selected option code, or -1 when nothing is selected; isChossen sets it and excuteTask reads
     * it.
     */
    private int state = -1;
    /**
     * Set in countDay; onDestroy removes its pending work so the self-reposting runnable stops
     * with the activity.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        AdmodManager.init(this);
        if (AdmodManager.getNumClicked() != 0) {
            AdmodManager.loadAdmodBanner(this, frAds);
        }
        countDay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message on this handler, which ends the
        // per-second countdown.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Posts a runnable that re-posts itself every 1000 ms, so the countdown keeps updating until
     * the activity is destroyed.
     */
    private void countDay() {
        // The no-argument Handler uses the current (main) thread's looper, so the runnable runs on
        // the UI thread and may update tvDay and tvTime.
        handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                timeFromCurrentToNoel();
                handler.postDelayed(this, 1000);
            }
        });
    }

    /**
     * Measures the time from now to midnight starting 2019-12-25 in the device's default time
     * zone, then writes whole days to tvDay and the rest as hours, minutes and seconds to tvTime.
     * Once that moment has passed the views are left as they were. A parse error is caught and
     * printed.
     */
    private void timeFromCurrentToNoel() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date newDate = sdf.parse("2019-12-25");
            Date currentDate = new Date();

            if (currentDate.after(newDate)) {
            } else {
                // Example: diff = 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day, so tvDay
                // shows "1 Days".
                long diff = newDate.getTime() - currentDate.getTime();
                long seconds = diff / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;
                long days = hours / 24;
                tvDay.setText(days + " Days");

                // time left in the day: what remains of diff past the whole days, as a 24-hour
                // clock in UTC so that no time-zone offset is added
                SimpleDateFormat form = new SimpleDateFormat("HH:mm:ss");
                form.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Formatting diff as an instant after the epoch in UTC keeps only the part below
                // one day: the 90061000 ms example gives "01:01:01".
                String fullHour = form.format(diff);

                // The pattern "HH:mm:ss" always yields three colon-separated parts, so split
                // indexes 0 to 2 exist.
                String[] split = fullHour.split(":");
                tvTime.setText(split[0] + " Hours\t\t" + split[1] + " Minutes \n" + split[2] + " Seconds");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for both call options; they differ only in the state value passed as the "key" extra.
     */
    private void doCall() {
        Intent intent = new Intent(MainActivity.this, ExcuteCallActivity.class);
        intent.putExtra("key", state);
        startActivity(intent);
        animStartNewActivity();
        AdmodManager.loadInterialAds();
    }

    /**
     * Tapping the option that is already selected clears every check, hides Start and resets state
     * to -1. Tapping a different option stores it, checks only that button and shows Start.
     */
    private void isChossen(int itemClick) {
        if (itemClick == state) {
            disableCheckAll();
            btnStart.setVisibility(View.GONE);
            state = -1;
        } else {
            state = itemClick;
            switch (state) {
                case ITEM_VIDEO_CALL:
                    updateUI(btnVideoCall);
                    break;
                case ITEM_VOICE_CALL:
                    updateUI(btnVoiceCall);
                    break;
                case ITEM_CHAT:
                    updateUI(btnChat);
                    break;
            }
            btnStart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clearing all checks first leaves exactly one of the three buttons with ic_check.
     */
    private void updateUI(TextView view) {
        disableCheckAll();
        view.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_check), null, null, null);
    }

    private void disableCheckAll() {
        btnVideoCall.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.uncheck), null, null, null);
        btnVoiceCall.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.uncheck), null, null, null);
        btnChat.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.uncheck), null, null, null);
    }

    @OnClick({R.id.btnVideoCall, R.id.btnVoiceCall, R.id.btnChat, R.id.btnStart, R.id.btnMenu, R.id.btnHistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnVideoCall:
                isChossen(ITEM_VIDEO_CALL);
                break;
            case R.id.btnVoiceCall:
                isChossen(ITEM_VOICE_CALL);
                break;
            case R.id.btnChat:
                isChossen(ITEM_CHAT);
                break;
            case R.id.btnStart:
                excuteTask();
                break;
            case R.id.btnMenu:
                doSetting();
                break;
            case R.id.btnHistory:
                doHistory();
                break;
            default:
                break;
        }
    }

    /**
     * Plays the exit animation here, while doHistory and doCall play the start animation.
     */
    private void doSetting() {
        startActivity(new Intent(MainActivity.this,SettingActivity.class));
        animExitActivity();
        AdmodManager.loadInterialAds();
    }

    private void doHistory() {
        startActivity(new Intent(MainActivity.this,HistoryActivity.class));
        animStartNewActivity();
        AdmodManager.loadInterialAds();
    }

    /**
     * With state at -1 no case matches, so Start does nothing without a selection.
     */
    private void excuteTask() {
        switch (state) {
            case ITEM_VIDEO_CALL:
                doCall();
                break;
            case ITEM_VOICE_CALL:
                doCall();
                break;
            case ITEM_CHAT:
                doChat();
                break;
        }
    }

    /**
     * Unlike doCall, sends no extra and plays no transition animation.
     */
    private void doChat(){
        Intent intent = new Intent(MainActivity.this, ChatActivity.class);
        startActivity(intent);
        AdmodManager.loadInterialAds();
    }
}
