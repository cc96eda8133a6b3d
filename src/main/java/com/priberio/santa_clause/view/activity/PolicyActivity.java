/*
 * Loads the text named "policy.txt" through Manager.getPolicyText and shows it in the content
 * view. The back button and the system back key both leave through onBackPressed, which adds the
 * exit animation.
 */
package com.priberio.santa_clause.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priberio.santa_clause.R;
import com.priberio.santa_clause.manager.Manager;
import com.priberio.santa_clause.view.base.BaseActivity;

/**
 * Shows the privacy policy text in a scrolling text view.
 */
public class PolicyActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.content)
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        ButterKnife.bind(this);
        String data = Manager.getPolicyText(this, "policy.txt");
        content.setText(data);
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * super runs first so the activity finishes, then the inherited animExitActivity plays the
     * transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        animExitActivity();
    }
}
