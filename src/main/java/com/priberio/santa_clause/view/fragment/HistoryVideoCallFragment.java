/*
 * Lists the saved video-call Santas from SantaUtil.getListVideoCall in a vertical RecyclerView.
 * The adapter reports taps back to this fragment through setListener(this). Tapping an item opens
 * PlayMediaActivity with the item's audio path as a file URL, and the more button opens
 * BaseFragment's popup menu. updateUI reloads the list into the existing adapter, so it needs
 * initView to have run first.
 */
package com.priberio.santa_clause.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priberio.santa_clause.R;
import com.priberio.santa_clause.entity.Santa;
import com.priberio.santa_clause.util.SantaUtil;
import com.priberio.santa_clause.view.activity.PlayMediaActivity;
import com.priberio.santa_clause.view.adapter.SantaAdapter;
import com.priberio.santa_clause.view.base.BaseFragment;

public class HistoryVideoCallFragment extends BaseFragment {
    @BindView(R.id.rcSantaList)
    RecyclerView rcSantaList;

    private SantaAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_video_call, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        ButterKnife.bind(this, view);
        // The adapter starts with the list as read now; later changes reach it only through
        // updateUI.
        adapter = new SantaAdapter(getContext(), SantaUtil.getListVideoCall(getContext()));
        adapter.setListener(this);
        adapter.setIsHistory(true);
        rcSantaList.setLayoutManager(new LinearLayoutManager(getContext()));
        rcSantaList.setAdapter(adapter);
    }

    @Override
    public void clickItem(Santa santa) {
        Intent intent = new Intent(getContext(), PlayMediaActivity.class);
        intent.putExtra("url", "file://"+santa.getAudio());
        startActivity(intent);
    }

    @Override
    public void clickMore(View view, Santa santa) {
        showPopupMenu(view, santa);
    }

    @Override
    protected void updateUI() {
        // Uses adapter, which exists only after onCreateView has run initView.
        adapter.updateList(SantaUtil.getListVideoCall(getContext()));
    }
}
