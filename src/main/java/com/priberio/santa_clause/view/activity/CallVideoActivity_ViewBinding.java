/*
 * Connects CallVideoActivity's annotated fields to views in its layout, and routes clicks on the
 * end, cancel and accept buttons to onViewClicked. The one-argument constructor binds against the
 * window's decor view, so setContentView must already have run. Every lookup is required, and a
 * missing id fails the bind with a message naming the field. unbind clears every field and
 * listener and may be called only once.
 */
package com.priberio.santa_clause.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.priberio.santa_clause.R;
import com.priberio.santa_clause.view.widgets.JCameraView;

public class CallVideoActivity_ViewBinding implements Unbinder {
  private CallVideoActivity target;

  /**
   * The button views are kept apart from the target's fields so that unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View viewBtnEnd;
  private View viewBtnCancle;
  private View viewBtnAccept;

  @UiThread
  public CallVideoActivity_ViewBinding(CallVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallVideoActivity_ViewBinding(final CallVideoActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.jcameraview = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jcameraview'", JCameraView.class);
    view = Utils.findRequiredView(source, R.id.btnEnd, "field 'btnEnd' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and reports the field name if it is not.
    target.btnEnd = Utils.castView(view, R.id.btnEnd, "field 'btnEnd'", ImageView.class);
    viewBtnEnd = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap on a button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.screenPlay = Utils.findRequiredViewAsType(source, R.id.screenPlay, "field 'screenPlay'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnCancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btnCancle, "field 'btnCancle'", ImageView.class);
    viewBtnCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'onViewClicked'");
    target.btnAccept = Utils.castView(view, R.id.btnAccept, "field 'btnAccept'", ImageView.class);
    viewBtnAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", RelativeLayout.class);
    target.screenCall = Utils.findRequiredViewAsType(source, R.id.screen_call, "field 'screenCall'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallVideoActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.jcameraview = null;
    target.btnEnd = null;
    target.bottom = null;
    target.screenPlay = null;
    target.avatar = null;
    target.btnCancle = null;
    target.btnAccept = null;
    target.llButton = null;
    target.screenCall = null;

    // The listeners are removed so that the views stop holding a reference back to the activity
    // through the anonymous listeners.
    viewBtnEnd.setOnClickListener(null);
    viewBtnEnd = null;
    viewBtnCancle.setOnClickListener(null);
    viewBtnCancle = null;
    viewBtnAccept.setOnClickListener(null);
    viewBtnAccept = null;
  }
}
