/*
 * Attaches debounced click listeners to the back, clear and send buttons, and each one forwards
 * the tapped view to ChatActivity.onViewClicked. It also fills the activity's list, typing-hint
 * and input fields from the view tree. The buttons have no fields on the activity, so only this
 * binding holds them. Unbind uses those references to detach the listeners after clearing the
 * three activity fields.
 */
package com.priberio.santa_clause.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priberio.santa_clause.R;

/**
 * Binds ChatActivity's views and routes clicks on back, clear and send to onViewClicked.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View btnBackView;
  private View btnClearView;
  private View btnSendView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the message names the method that needed it.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClear, "method 'onViewClicked'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws on a missing view or a wrong type, so the activity's fields are non-null
    // once construction returns.
    target.rcChat = Utils.findRequiredViewAsType(source, R.id.rcChat, "field 'rcChat'", RecyclerView.class);
    target.tvTyping = Utils.findRequiredViewAsType(source, R.id.tvTyping, "field 'tvTyping'", TextView.class);
    target.edtMsg = Utils.findRequiredViewAsType(source, R.id.edtMsg, "field 'edtMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onViewClicked'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A cleared binding refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcChat = null;
    target.tvTyping = null;
    target.edtMsg = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
