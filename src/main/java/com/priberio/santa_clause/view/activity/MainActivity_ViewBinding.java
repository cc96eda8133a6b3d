/*
 * Connects MainActivity's @BindView fields and its onViewClicked handler to the views under a root
 * view. The constructor finds each required id, casts it to the field's type and assigns it. For
 * the six clickable buttons it also keeps the view and installs a DebouncingOnClickListener that
 * hands the clicked view to onViewClicked. unbind undoes this by nulling the activity's fields and
 * detaching the listeners, and works only once.
 */
package com.priberio.santa_clause.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priberio.santa_clause.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Clickable views are kept separately so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View btnVideoCallView;
  private View btnVoiceCallView;
  private View btnChatView;
  private View btnStartView;
  private View btnMenuView;
  private View btnHistoryView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is the search root, so setContentView must have run before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    // For views that also get a click handler, lookup and cast are separate steps so the uncast
    // View can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.btnVideoCall, "field 'btnVideoCall' and method 'onViewClicked'");
    target.btnVideoCall = Utils.castView(view, R.id.btnVideoCall, "field 'btnVideoCall'", TextView.class);
    btnVideoCallView = view;
    // DebouncingOnClickListener drops a click that comes right after another, then passes the view
    // on; onViewClicked decides the action from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVoiceCall, "field 'btnVoiceCall' and method 'onViewClicked'");
    target.btnVoiceCall = Utils.castView(view, R.id.btnVoiceCall, "field 'btnVoiceCall'", TextView.class);
    btnVoiceCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChat, "field 'btnChat' and method 'onViewClicked'");
    target.btnChat = Utils.castView(view, R.id.btnChat, "field 'btnChat'", TextView.class);
    btnChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.future = Utils.findRequiredViewAsType(source, R.id.future, "field 'future'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", TextView.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMenu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btnMenu, "field 'btnMenu'", ImageView.class);
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHistory, "field 'btnHistory' and method 'onViewClicked'");
    target.btnHistory = Utils.castView(view, R.id.btnHistory, "field 'btnHistory'", ImageView.class);
    btnHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frAds = Utils.findRequiredViewAsType(source, R.id.fr_ads, "field 'frAds'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails at once because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvTime = null;
    target.header = null;
    target.btnVideoCall = null;
    target.btnVoiceCall = null;
    target.btnChat = null;
    target.future = null;
    target.btnStart = null;
    target.btnMenu = null;
    target.btnHistory = null;
    target.frAds = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    btnVideoCallView.setOnClickListener(null);
    btnVideoCallView = null;
    btnVoiceCallView.setOnClickListener(null);
    btnVoiceCallView = null;
    btnChatView.setOnClickListener(null);
    btnChatView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
    btnHistoryView.setOnClickListener(null);
    btnHistoryView = null;
  }
}
