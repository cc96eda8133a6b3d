/*
 * Looks up the settings screen's back image, header and five row layouts and assigns them to the
 * activity, then attaches debounced click listeners. Back invokes the activity's onViewClicked
 * with no arguments. Review, share, more apps, contact and policy each pass the tapped view to
 * onViewClicked(View). Each clickable view is also kept here so unbind can detach its listener
 * after nulling the activity's fields; the binding must be built after the layout is set, and
 * unbind may run once.
 */
package com.priberio.santa_clause.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priberio.santa_clause.R;

/**
 * Binds SettingActivity's views; the back button calls the no-argument onViewClicked, the
 * five rows onViewClicked(View).
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Held apart from the activity's fields so the listener can still be removed once those are
   * null.
   */
  private View btnBackView;
  private View btnReviewView;
  private View btnShareView;
  private View btnMoreAppView;
  private View btnContactView;
  private View btnPolicyView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing;
    // castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button goes to the overload that takes no view, so it does not share the row
        // handler.
        target.onViewClicked();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnReview, "field 'btnReview' and method 'onViewClicked'");
    // The rows are bound as LinearLayout; a layout that makes them another type fails here.
    target.btnReview = Utils.castView(view, R.id.btnReview, "field 'btnReview'", LinearLayout.class);
    btnReviewView = view;
    // Debouncing drops a repeated click that arrives before the previous one is handled, so one
    // quick double tap reaches the row handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", LinearLayout.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMoreApp, "field 'btnMoreApp' and method 'onViewClicked'");
    target.btnMoreApp = Utils.castView(view, R.id.btnMoreApp, "field 'btnMoreApp'", LinearLayout.class);
    btnMoreAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContact, "field 'btnContact' and method 'onViewClicked'");
    target.btnContact = Utils.castView(view, R.id.btnContact, "field 'btnContact'", LinearLayout.class);
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPolicy, "field 'btnPolicy' and method 'onViewClicked'");
    target.btnPolicy = Utils.castView(view, R.id.btnPolicy, "field 'btnPolicy'", LinearLayout.class);
    btnPolicyView = view;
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
    SettingActivity target = this.target;
    // A null target marks an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.header = null;
    target.btnReview = null;
    target.btnShare = null;
    target.btnMoreApp = null;
    target.btnContact = null;
    target.btnPolicy = null;

    // Listeners are removed so the row views no longer hold the activity through them.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnReviewView.setOnClickListener(null);
    btnReviewView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnMoreAppView.setOnClickListener(null);
    btnMoreAppView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
    btnPolicyView.setOnClickListener(null);
    btnPolicyView = null;
  }
}
