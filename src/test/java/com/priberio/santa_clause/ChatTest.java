/*
 * Walks one chat session: Home's chat item and Start open ChatActivity, sent messages appear on
 * the end side, and a typing label shows for a few seconds. Then a reply taken from MessageUtil's
 * response list appears on the start side. The test goes on to check that pausing keeps the four
 * rows for a new ChatActivity, and that Clear empties both the list and the stored messages.
 */
package com.priberio.santa_clause;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priberio.santa_clause.entity.Message;
import com.priberio.santa_clause.util.MessageUtil;
import com.priberio.santa_clause.view.activity.ChatActivity;
import com.priberio.santa_clause.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Test
    public void santaAnswersAndTheChatIsKept() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // btnChat selects the chat item; Start is only usable once an item is selected.
        main.findViewById(R.id.btnChat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btnStart).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ChatActivity chat = controller.get();
        RecyclerView rc = chat.findViewById(R.id.rcChat);
        View typing = chat.findViewById(R.id.tvTyping);

        send(chat, "hello");
        assertRow(rc, 0, Gravity.END, "hello");
        assertEquals(View.VISIBLE, typing.getVisibility());
        // Three seconds of looper time let the delayed reply run and hide the typing label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, typing.getVisibility());
        assertTrue(responses(chat, "hello").contains(assertRow(rc, 1, Gravity.START, null)));

        // An empty message is expected to add no row: hello, its reply, this text and its reply
        // make the count of 4.
        send(chat, "");
        send(chat, "I like snow");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(4, rc.getAdapter().getItemCount());
        assertRow(rc, 2, Gravity.END, "I like snow");
        // The reply to this text is expected among the responses stored under the key "null".
        assertTrue(responses(chat, "null").contains(assertRow(rc, 3, Gravity.START, null)));

        // Pausing is expected to save the chat, so a new activity started without an intent
        // reloads all four rows.
        controller.pause();
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class).setup().get();
        RecyclerView rcAgain = again.findViewById(R.id.rcChat);
        assertEquals(4, rcAgain.getAdapter().getItemCount());
        again.findViewById(R.id.btnClear).performClick();
        assertEquals(0, rcAgain.getAdapter().getItemCount());
        assertTrue(MessageUtil.getMessageList(again).isEmpty());
        assertEquals(0, Robolectric.buildActivity(ChatActivity.class).setup().get()
                .<RecyclerView>findViewById(R.id.rcChat).getAdapter().getItemCount());
    }

    private void send(ChatActivity chat, String text) {
        EditText edtMsg = chat.findViewById(R.id.edtMsg);
        edtMsg.setText(text);
        chat.findViewById(R.id.btnSend).performClick();
        // The input is cleared on every send, even for empty text.
        assertEquals("", edtMsg.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the row's side (and text, when given) and returns its text. */
    private String assertRow(RecyclerView rc, int position, int gravity, String text) {
        View row = rc.findViewHolderForAdapterPosition(position).itemView;
        String shown = ((TextView) row.findViewById(R.id.tvMsg)).getText().toString();
        // Only the relative horizontal bits are compared, so any vertical gravity on the row does
        // not matter.
        assertEquals(gravity, ((LinearLayout) row).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        if (text != null) {
            assertEquals(text, shown);
        }
        return shown;
    }

    /**
     * Collects the message text of each stored response whose key equals key, in stored order.
     */
    private List<String> responses(ChatActivity chat, String key) {
        List<String> list = new ArrayList<>();
        for (Message response : MessageUtil.getResponseList(chat)) {
            if (response.getKey().equals(key)) {
                list.add(response.getMsg());
            }
        }
        return list;
    }
}
