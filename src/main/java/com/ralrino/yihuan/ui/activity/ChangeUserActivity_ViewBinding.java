/*
 * Binds the single title view of ChangeUserActivity into its TitleChange field, throwing if the
 * layout lacks it, and clears that field on unbind(), which may run only once.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class ChangeUserActivity_ViewBinding implements Unbinder {
  private ChangeUserActivity target;

  public ChangeUserActivity_ViewBinding(ChangeUserActivity target, View source) {
    this.target = target;

    target.TitleChange = Utils.findRequiredViewAsType(source, R.id.title_change, "field 'TitleChange'", MyTitleView.class);
  }

  @Override
  public void unbind() {
    ChangeUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleChange = null;
  }
}
