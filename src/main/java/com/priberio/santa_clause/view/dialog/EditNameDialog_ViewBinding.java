/*
 * Connects EditNameDialog's annotated fields to views in its inflated layout and sends clicks on
 * btnChange to its onViewClicked. The constructor looks up each view by id and fails if one is
 * missing or of the wrong type. unbind reverses all of it and may run only once.
 */
package com.priberio.santa_clause.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priberio.santa_clause.R;

public class EditNameDialog_ViewBinding implements Unbinder {
  private EditNameDialog target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View btnChangeView;

  @UiThread
  public EditNameDialog_ViewBinding(final EditNameDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", TextView.class);
    btnChangeView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap does not run the
    // rename twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNameDialog target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edtName = null;
    target.btnChange = null;

    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
  }
}
