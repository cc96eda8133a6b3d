/*
 * Fills InstallAppDialog's four annotated views from the inflated layout and sends clicks on
 * btnInstall and btnCancle to its single onViewClicked. The clicked view is passed along, so the
 * dialog can branch on its id. Each lookup throws if the id is missing or the view has the wrong
 * type. unbind nulls the fields, detaches both listeners, and throws if it runs a second time.
 */
package com.priberio.santa_clause.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priberio.santa_clause.R;

public class InstallAppDialog_ViewBinding implements Unbinder {
  private InstallAppDialog target;

  /**
   * Both button views are kept so that unbind can detach their listeners.
   */
  private View btnInstallView;

  private View btnCancleView;

  @UiThread
  public InstallAppDialog_ViewBinding(final InstallAppDialog target, View source) {
    this.target = target;

    View view;
    // avatar and nameApp get no listener, so only the two buttons need saved references.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nameApp = Utils.findRequiredViewAsType(source, R.id.nameApp, "field 'nameApp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnInstall, "field 'btnInstall' and method 'onViewClicked'");
    target.btnInstall = Utils.castView(view, R.id.btnInstall, "field 'btnInstall'", TextView.class);
    btnInstallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btnCancle, "field 'btnCancle'", TextView.class);
    btnCancleView = view;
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
    InstallAppDialog target = this.target;
    // target is cleared by the first call, so a second unbind is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nameApp = null;
    target.btnInstall = null;
    target.btnCancle = null;

    btnInstallView.setOnClickListener(null);
    btnInstallView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
  }
}
