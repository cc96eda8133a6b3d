/*
 * Builds a MessageManager for this screen, registers itself as its callback and hands the
 * manager's own message list to the adapter. The manager changes that list and the activity only
 * has to notify the adapter. Sending appends a user message and clears the input. The manager
 * reports back through inputing, which shows the typing hint, and updateUI, which hides it,
 * refreshes the rows and scrolls to the newest one. Clearing empties the list through the manager,
 * and the conversation is handed over for storage in onPause.
 */
package com.priberio.santa_clause.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priberio.santa_clause.R;
import com.priberio.santa_clause.entity.Message;
import com.priberio.santa_clause.manager.MessageManager;
import com.priberio.santa_clause.view.adapter.MessageAdapter;
import com.priberio.santa_clause.view.base.BaseActivity;

import java.util.List;

/**
 * Chat with Santa: shows the stored conversation, sends what the user types and shows Santa's
 * answer when MessageManager gives it; the conversation is stored when the screen pauses.
 */
public class ChatActivity extends BaseActivity implements MessageManager.ICallbackListener {

    @BindView(R.id.rcChat)
    RecyclerView rcChat;
    @BindView(R.id.tvTyping)
    TextView tvTyping;
    @BindView(R.id.edtMsg)
    EditText edtMsg;
    private MessageManager messageManager;
    private MessageAdapter messageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        messageManager = new MessageManager(this);
        messageManager.setListener(this);
        // The adapter shares the manager's list, so a change to it needs only a notify.
        messageAdapter = new MessageAdapter(this, messageManager.getMessageList());
        rcChat.setLayoutManager(new LinearLayoutManager(this));
        rcChat.setAdapter(messageAdapter);
    }

    @OnClick({R.id.btnBack, R.id.btnClear, R.id.btnSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                // The exit animation is applied after the back press so it replaces the default
                // transition for this finish.
                animExitActivity();
                break;
            case R.id.btnClear:
                messageManager.clearMsg(this);
                // The manager changed the shared list in place, so the whole adapter is refreshed.
                messageAdapter.notifyDataSetChanged();
                break;
            case R.id.btnSend:
                String text = edtMsg.getText().toString();
                // Only an empty field is ignored; text made of spaces is still sent.
                if (!text.isEmpty()) {
                    // The current time in milliseconds goes into the message, and TYPE_USER makes
                    // the adapter place it on the right in green.
                    messageManager.addMessage(new Message(System.currentTimeMillis(), text, MessageManager.TYPE_USER));
                    edtMsg.setText("");
                }
                break;
        }
    }

    @Override
    public void updateUI(List<Message> arrayList) {
        tvTyping.setVisibility(View.GONE);
        messageAdapter.notifyDataSetChanged();
        // Scrolls to the last index so the newest message stays in view.
        rcChat.scrollToPosition(arrayList.size() - 1);
    }

    @Override
    public void inputing() {
        tvTyping.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Storing on pause hands the conversation over each time the screen leaves the foreground,
        // not only when it is destroyed.
        messageManager.storeMessage(this);
    }
}
