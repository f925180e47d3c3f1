/*
 * Binds the title view and forwards taps on the submit button to
 * OpenMemberSuccessActivity.onViewClicked. The debouncing listener keeps a quick double tap from
 * running the button's action twice. unbind clears the title field, detaches the listener and
 * throws if it is called a second time.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class OpenMemberSuccessActivity_ViewBinding implements Unbinder {
  private OpenMemberSuccessActivity target;

  private View viewSubmit;

  public OpenMemberSuccessActivity_ViewBinding(final OpenMemberSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleOpenSuccess = Utils.findRequiredViewAsType(source, R.id.title_open_success, "field 'titleOpenSuccess'", MyTitleView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_open_member_success, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OpenMemberSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleOpenSuccess = null;

    // Detaching before dropping the reference means the activity gets no more clicks once its
    // bindings are gone.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
