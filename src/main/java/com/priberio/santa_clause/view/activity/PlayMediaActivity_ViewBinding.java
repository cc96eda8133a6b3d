/*
 * Assigns PlayMediaActivity's video view from the given tree and clears it on unbind; no listeners
 * are attached.
 */
package com.priberio.santa_clause.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.priberio.santa_clause.R;

/**
 * Binds PlayMediaActivity's video view.
 */
public class PlayMediaActivity_ViewBinding implements Unbinder {
  private PlayMediaActivity target;

  @UiThread
  public PlayMediaActivity_ViewBinding(PlayMediaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayMediaActivity_ViewBinding(final PlayMediaActivity target, View source) {
    this.target = target;

    // Throws if the layout has no video_view or if it is not an exomedia VideoView.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayMediaActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
