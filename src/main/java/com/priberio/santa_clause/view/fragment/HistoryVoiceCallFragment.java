/*
 * Lists the saved voice-call Santas from SantaUtil.getListVoiceCall in a vertical RecyclerView,
 * with this fragment as the adapter's listener. Tapping an item plays its recording in an
 * Mp3Dialog, and the more button opens BaseFragment's popup menu. updateUI reloads the list into
 * the adapter that initView created, so initView must have run first.
 */
package com.priberio.santa_clause.view.fragment;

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
import com.priberio.santa_clause.view.adapter.SantaAdapter;
import com.priberio.santa_clause.view.base.BaseFragment;
import com.priberio.santa_clause.view.dialog.Mp3Dialog;

public class HistoryVoiceCallFragment extends BaseFragment {
    @BindView(R.id.rcSantaList)
    RecyclerView rcSantaList;

    private SantaAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_voice_call, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        ButterKnife.bind(this, view);
        // The list is read once here; later changes appear only after updateUI.
        adapter = new SantaAdapter(getContext(), SantaUtil.getListVoiceCall(getContext()));
        adapter.setListener(this);
        adapter.setIsHistory(true);
        rcSantaList.setLayoutManager(new LinearLayoutManager(getContext()));
        rcSantaList.setAdapter(adapter);

    }

    @Override
    public void clickItem(Santa santa) {
        Santa record = new Santa(santa.getId(), santa.getImage(), santa.getName(), "file://" + santa.getAudio());
        Mp3Dialog mp3Dialog = new Mp3Dialog(record);
        // No tag is given, so each tap shows a new dialog fragment.
        mp3Dialog.show(getFragmentManager(), null);
    }

    @Override
    public void clickMore(View view, Santa santa) {
        showPopupMenu(view, santa);
    }

    @Override
    protected void updateUI() {
        adapter.updateList(SantaUtil.getListVoiceCall(getContext()));
    }

}
