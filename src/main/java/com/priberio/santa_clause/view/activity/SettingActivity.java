/*
 * Settings screen with five option rows and a back button. The shared onViewClicked dispatches on
 * view id: review passes this app's package name to goToStore, share, more apps and contact call
 * helpers not defined in this class, and policy opens PolicyActivity and asks AdmodManager for an
 * interstitial. Back goes through onBackPressed, which plays the start animation.
 */
package com.priberio.santa_clause.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priberio.santa_clause.R;
import com.priberio.santa_clause.manager.AdmodManager;
import com.priberio.santa_clause.view.base.BaseActivity;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.btnReview)
    LinearLayout btnReview;
    @BindView(R.id.btnShare)
    LinearLayout btnShare;
    @BindView(R.id.btnMoreApp)
    LinearLayout btnMoreApp;
    @BindView(R.id.btnContact)
    LinearLayout btnContact;
    @BindView(R.id.btnPolicy)
    LinearLayout btnPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }

    /**
     * The back button has its own no-argument handler, so it is not in this id list.
     */
    @OnClick({R.id.btnReview, R.id.btnShare, R.id.btnMoreApp, R.id.btnContact, R.id.btnPolicy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnReview:
                goToStore(getPackageName());
                break;
            case R.id.btnShare:
                shareApp();
                break;
            case R.id.btnMoreApp:
                // moreApp gets this activity and a fixed string argument.
                moreApp(this,"JingleBells+Inc");
                break;
            case R.id.btnContact:
                supportApp();
                break;
            case R.id.btnPolicy:
                doPolicy();
                break;
            default:
                break;
        }
    }

    /**
     * Unlike MainActivity's navigation helpers, no transition animation is played here.
     */
    private void doPolicy() {
        startActivity(new Intent(SettingActivity.this,PolicyActivity.class));
        AdmodManager.loadInterialAds();
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Plays animStartNewActivity after leaving, whereas PolicyActivity and SantaListActivity play
     * animExitActivity on back.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        animStartNewActivity();
    }
}
