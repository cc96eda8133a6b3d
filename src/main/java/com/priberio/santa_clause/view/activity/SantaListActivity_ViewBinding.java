/*
 * Binds SantaListActivity's back button, header, RecyclerView and ad frame from a root view,
 * throwing on a missing or mistyped view, and sends debounced back-button taps to onViewClicked.
 * unbind nulls the four fields and detaches the listener. It also sets target to null, so a second
 * call throws IllegalStateException.
 */
package com.priberio.santa_clause.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priberio.santa_clause.R;

public class SantaListActivity_ViewBinding implements Unbinder {
  private SantaListActivity target;

  /**
   * Stored only so unbind can take its listener off.
   */
  private View btnBackView;

  @UiThread
  public SantaListActivity_ViewBinding(SantaListActivity target) {
    // The decor view is the search root, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SantaListActivity_ViewBinding(final SantaListActivity target, View source) {
    this.target = target;

    View view;
    // Find, cast and listener are separate steps so the uncast view can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.rcSantaList = Utils.findRequiredViewAsType(source, R.id.rcSantaList, "field 'rcSantaList'", RecyclerView.class);
    target.frAds = Utils.findRequiredViewAsType(source, R.id.fr_ads, "field 'frAds'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SantaListActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.header = null;
    target.rcSantaList = null;
    target.frAds = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
