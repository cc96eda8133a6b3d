/*
 * Looks up the call screen's video view, layout containers, avatar, timer text and three image
 * buttons in the given view tree and assigns them to the activity's fields. It then attaches
 * debounced listeners so each of the three buttons calls the activity's onViewClicked with the
 * tapped view. The binding keeps its own references to the three clickable views, so unbind can
 * detach their listeners after the activity's fields are cleared. Construction must come before
 * any use of those fields, and unbind may run only once.
 */
package com.priberio.santa_clause.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.priberio.santa_clause.R;

/**
 * Binds CallVoiceActivity's views and routes the accept, end and cancel buttons to onViewClicked.
 */
public class CallVoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private CallVoiceActivity target;

  /**
   * Kept apart from the activity's fields so the listeners can still be removed after those fields
   * are nulled.
   */
  private View btnEndView;
  private View btnCancleView;
  private View btnAcceptView;

  @UiThread
  public CallVoiceActivity_ViewBinding(CallVoiceActivity target) {
    // The one-argument form searches the whole window, so it must run after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallVoiceActivity_ViewBinding(final CallVoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, so a
    // layout change surfaces here rather than as a later null.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.btnEnd, "field 'btnEnd' and method 'onViewClicked'");
    target.btnEnd = Utils.castView(view, R.id.btnEnd, "field 'btnEnd'", ImageView.class);
    btnEndView = view;
    // Debouncing drops a repeat click that arrives before the previous one has been handled, so a
    // double tap on end does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", RelativeLayout.class);
    target.screenCall = Utils.findRequiredViewAsType(source, R.id.screen_call, "field 'screenCall'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnCancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btnCancle, "field 'btnCancle'", ImageView.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'onViewClicked'");
    target.btnAccept = Utils.castView(view, R.id.btnAccept, "field 'btnAccept'", ImageView.class);
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallVoiceActivity target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.btnEnd = null;
    target.llButton = null;
    target.screenCall = null;
    target.avatar = null;
    target.btnCancle = null;
    target.btnAccept = null;
    target.tvTime = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listeners.
    btnEndView.setOnClickListener(null);
    btnEndView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
  }
}
