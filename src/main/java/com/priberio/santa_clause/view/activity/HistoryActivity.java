/*
 * Starts on the video-call list and swaps the single content container to a fresh video-call or
 * voice-call fragment on each button tap. The swap is not added to the back stack, so back always
 * leaves the screen with the fade transition instead of returning to the previous list.
 */
package com.priberio.santa_clause.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priberio.santa_clause.R;
import com.priberio.santa_clause.view.base.BaseActivity;
import com.priberio.santa_clause.view.fragment.HistoryVideoCallFragment;
import com.priberio.santa_clause.view.fragment.HistoryVoiceCallFragment;

/**
 * Past calls: the video-call list or the voice-call list, one at a time, switched by two buttons.
 */
public class HistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        // The video list is shown first on every creation.
        showList(new HistoryVideoCallFragment());
    }

    /**
     * Replaces the shown list, so the new one loads the stored calls afresh.
     */
    private void showList(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frContent, fragment).commit();
    }

    @OnClick({R.id.btnBack, R.id.btnVideo, R.id.btnVoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnVideo:
                // A new fragment is created even when that list is already shown.
                showList(new HistoryVideoCallFragment());
                break;
            case R.id.btnVoice:
                showList(new HistoryVoiceCallFragment());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the finish so the fade replaces the default transition.
        animExitActivity();
    }
}
