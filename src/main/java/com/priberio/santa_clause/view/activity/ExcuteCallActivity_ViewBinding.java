/*
 * Finds ExcuteCallActivity's avatar, name and countdown views in the given tree and assigns them
 * to the activity. It gives the back, change and call buttons debounced listeners that pass the
 * tapped view to onViewClicked. The three buttons are held only here, so unbind can remove their
 * listeners after nulling the activity's fields. Unbind is allowed once.
 */
package com.priberio.santa_clause.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priberio.santa_clause.R;

/**
 * Binds ExcuteCallActivity's Santa image, name and countdown, and routes the back, change and call
 * buttons to onViewClicked.
 */
public class ExcuteCallActivity_ViewBinding implements Unbinder {
  private ExcuteCallActivity target;

  private View btnBackView;
  private View btnChangeView;
  private View btnCallView;

  @UiThread
  public ExcuteCallActivity_ViewBinding(ExcuteCallActivity target) {
    // The decor view is searched, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcuteCallActivity_ViewBinding(final ExcuteCallActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    // A click repeated before the previous one is handled is dropped, so a quick double tap on
    // call does not run doCall twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws when the id is missing or the view is not an ImageView.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChange, "method 'onViewClicked'");
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCall, "method 'onViewClicked'");
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcuteCallActivity target = this.target;
    // A null target means the bindings were already cleared; a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tvName = null;
    target.tvCount = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
  }
}
