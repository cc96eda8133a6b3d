/*
 * Looks up rcSantaList by id in the fragment's inflated layout and assigns it, throwing if the
 * view is missing or is not a RecyclerView. unbind clears the field and throws if called a second
 * time.
 */
package com.priberio.santa_clause.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberio.santa_clause.R;

public class HistoryVideoCallFragment_ViewBinding implements Unbinder {
  private HistoryVideoCallFragment target;

  @UiThread
  public HistoryVideoCallFragment_ViewBinding(HistoryVideoCallFragment target, View source) {
    this.target = target;

    target.rcSantaList = Utils.findRequiredViewAsType(source, R.id.rcSantaList, "field 'rcSantaList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryVideoCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcSantaList = null;
  }
}
