/*
 * Binds MyDataActivity's title view into its field and routes clicks on the personal-info and
 * contacts rows to onViewClicked. Both rows are bound for clicks only, so this binding keeps their
 * references to detach the listeners in unbind, which throws if called twice.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class MyDataActivity_ViewBinding implements Unbinder {
  private MyDataActivity target;

  private View myInfoView;

  private View contactsInfoView;

  public MyDataActivity_ViewBinding(final MyDataActivity target, View source) {
    this.target = target;

    View view;
    target.titleMyData = Utils.findRequiredViewAsType(source, R.id.title_my_data, "field 'titleMyData'", MyTitleView.class);
    // The activity has no field for this row. The only reference to it is myInfoView, which unbind
    // uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_my_info_mine, "method 'onViewClicked'");
    myInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contacts_info_mine, "method 'onViewClicked'");
    contactsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMyData = null;

    // The title field is cleared first, then both click listeners are removed and the references
    // dropped.
    myInfoView.setOnClickListener(null);
    myInfoView = null;
    contactsInfoView.setOnClickListener(null);
    contactsInfoView = null;
  }
}
