/*
 * Lists the Santa entries from SantaManager in a vertical RecyclerView and lets the user pick one.
 * The activity is the adapter's listener, so item taps come back to clickItem. An installed entry
 * is stored with SantaUtil and the screen closes with RESULT_OK; any other entry opens an
 * InstallAppDialog for its app. onResume reloads the list each time the screen comes back to the
 * foreground. The banner loads only when getNumClicked() is non-zero.
 */
package com.priberio.santa_clause.view.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priberio.santa_clause.R;
import com.priberio.santa_clause.entity.Santa;
import com.priberio.santa_clause.manager.AdmodManager;
import com.priberio.santa_clause.manager.SantaManager;
import com.priberio.santa_clause.util.SantaUtil;
import com.priberio.santa_clause.view.adapter.SantaAdapter;
import com.priberio.santa_clause.view.base.BaseActivity;
import com.priberio.santa_clause.view.dialog.InstallAppDialog;

public class SantaListActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.rcSantaList)
    RecyclerView rcSantaList;
    @BindView(R.id.fr_ads)
    FrameLayout frAds;
    /**
     * Created in initView; onResume skips the reload while it is still null.
     */
    private SantaAdapter santaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_santa_list);
        ButterKnife.bind(this);
        initView();
        if (AdmodManager.getNumClicked() != 0) {
            AdmodManager.loadAdmodBanner(this, frAds);
        }
    }

    private void initView() {
        ButterKnife.bind(this);
        santaAdapter = new SantaAdapter(this, SantaManager.with(this).getSantaList());
        // clickItem is the callback the adapter calls on this listener.
        santaAdapter.setListener(this);
        rcSantaList.setLayoutManager(new LinearLayoutManager(this));
        rcSantaList.setAdapter(santaAdapter);
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        animExitActivity();
    }

    /**
     * For an installed entry, the choice is saved through SantaUtil.storeSanta and the starting
     * intent is returned unchanged as the result data with RESULT_OK, then the exit animation runs
     * after finish.
     */
    @Override
    public void clickItem(Santa santa) {
        if (santa.isInstalled()) {
            SantaUtil.storeSanta(this, santa);
            setResult(RESULT_OK, getIntent());
            finish();
            animExitActivity();
        } else {
            showDialogInstall(santa);
        }
    }

    private void showDialogInstall(Santa santa) {
        // A null tag is passed, so the dialog is shown without a fragment tag.
        new InstallAppDialog(santa.getMyApp()).show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (santaAdapter == null) {
            return;
        }
        // Runs on every resume, including the one right after onCreate, so the adapter always gets
        // a fresh list from SantaManager.
        santaAdapter.updateList(SantaManager.with(this).getSantaList());
    }
}
