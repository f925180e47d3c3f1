/*
 * Connects WaitingActivity's title bar and loading image fields to the views in its layout,
 * throwing if either id is missing or has the wrong type. unbind clears both fields and throws if
 * it is called a second time.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class WaitingActivity_ViewBinding implements Unbinder {
  private WaitingActivity target;

  public WaitingActivity_ViewBinding(WaitingActivity target, View source) {
    this.target = target;

    target.titleWaiting = Utils.findRequiredViewAsType(source, R.id.title_waiting, "field 'titleWaiting'", MyTitleView.class);
    // initView reads this image's background, so the binding must run before it.
    target.ivLoadingWaiting = Utils.findRequiredViewAsType(source, R.id.iv_loading_waiting, "field 'ivLoadingWaiting'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaitingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleWaiting = null;
    target.ivLoadingWaiting = null;
  }
}
