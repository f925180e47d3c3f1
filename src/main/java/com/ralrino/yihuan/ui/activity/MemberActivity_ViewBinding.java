/*
 * Binds the views of a MemberActivity layout into the activity's fields and sends clicks on three
 * LinearLayout containers (year, half-year, open button) to the activity's onViewClicked. The
 * constructor looks up each view by id in source, casts it and stores it on the target. For the
 * three clickable containers it also keeps its own reference, so that unbind can later detach
 * their listeners. unbind clears every bound field, then removes the listeners. It may run only
 * once per binding: a second call finds target null and throws.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.sunfusheng.marqueeview.MarqueeView;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  /**
   * Own reference to the year container. unbind nulls the activity's field first and still needs
   * this view to remove its click listener.
   */
  private View yearSelectView;

  private View halfYearSelectView;

  private View openButtonView;

  /**
   * ButterKnife's Utils lookups throw when an id is missing or the view has the wrong type. The
   * quoted description names the field and method in that error message, so an inflated layout
   * that lacks any of these ids fails here rather than at first use.
   */
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    target.titleMember = Utils.findRequiredViewAsType(source, R.id.title_member, "field 'titleMember'", MyTitleView.class);
    target.tvMemberHornInfo = Utils.findRequiredViewAsType(source, R.id.tv_member_horn_info, "field 'tvMemberHornInfo'", MarqueeView.class);
    // Each clickable view is looked up once and then used three times: cast into the activity
    // field, kept in this binding for unbind, and given a listener. The shared view variable is
    // reused for each of the three containers.
    view = Utils.findRequiredView(source, R.id.ll_member_year_select, "field 'llMemberYearSelect' and method 'onViewClicked'");
    target.llMemberYearSelect = Utils.castView(view, R.id.ll_member_year_select, "field 'llMemberYearSelect'", LinearLayout.class);
    yearSelectView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has finished
    // dispatching, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_half_year_select, "field 'llMemberHalfYearSelect' and method 'onViewClicked'");
    target.llMemberHalfYearSelect = Utils.castView(view, R.id.ll_member_half_year_select, "field 'llMemberHalfYearSelect'", LinearLayout.class);
    halfYearSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserSelectMember = Utils.findRequiredViewAsType(source, R.id.tv_user_select_member, "field 'tvUserSelectMember'", TextView.class);
    target.tvMemberDayMoney = Utils.findRequiredViewAsType(source, R.id.tv_member_day_money, "field 'tvMemberDayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_member_open_botton, "field 'llMemberOpenBotton' and method 'onViewClicked'");
    target.llMemberOpenBotton = Utils.castView(view, R.id.ll_member_open_botton, "field 'llMemberOpenBotton'", LinearLayout.class);
    openButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMemberText1 = Utils.findRequiredViewAsType(source, R.id.tv_member_text1, "field 'tvMemberText1'", TextView.class);
    target.tvMemberText2 = Utils.findRequiredViewAsType(source, R.id.tv_member_text2, "field 'tvMemberText2'", TextView.class);
    target.tvMemberText3 = Utils.findRequiredViewAsType(source, R.id.tv_member_text3, "field 'tvMemberText3'", TextView.class);
    target.tvMemberText4 = Utils.findRequiredViewAsType(source, R.id.tv_member_text4, "field 'tvMemberText4'", TextView.class);
    target.tvMemberText5 = Utils.findRequiredViewAsType(source, R.id.tv_member_text5, "field 'tvMemberText5'", TextView.class);
    target.tvMemberText6 = Utils.findRequiredViewAsType(source, R.id.tv_member_text6, "field 'tvMemberText6'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before being nulled, so the fields can still be cleared
    // through it. The null check turns a repeated unbind into an explicit error.
    MemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMember = null;
    target.tvMemberHornInfo = null;
    target.llMemberYearSelect = null;
    target.llMemberHalfYearSelect = null;
    target.tvUserSelectMember = null;
    target.tvMemberDayMoney = null;
    target.llMemberOpenBotton = null;
    target.tvMemberText1 = null;
    target.tvMemberText2 = null;
    target.tvMemberText3 = null;
    target.tvMemberText4 = null;
    target.tvMemberText5 = null;
    target.tvMemberText6 = null;

    // The listeners are detached through this binding's own references because the activity fields
    // were already cleared above. Each reference is then dropped so the binding holds no views.
    yearSelectView.setOnClickListener(null);
    yearSelectView = null;
    halfYearSelectView.setOnClickListener(null);
    halfYearSelectView = null;
    openButtonView.setOnClickListener(null);
    openButtonView = null;
  }
}
