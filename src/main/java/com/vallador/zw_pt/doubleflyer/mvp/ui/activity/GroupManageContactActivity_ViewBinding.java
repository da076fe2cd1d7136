/*
 * Connects the views in GroupManageContactActivity's layout to its fields and routes clicks on the
 * back and confirm views to onViewClicked. The constructor looks each view up by id under the
 * given root and fails if one is missing or of the wrong type. unbind clears the fields and both
 * click listeners and may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.RecycleSearchView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.zhihu.matisse.R;

public class GroupManageContactActivity_ViewBinding implements Unbinder {
  private GroupManageContactActivity target;

  private View backView;
  private View sureView;

  public GroupManageContactActivity_ViewBinding(GroupManageContactActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public GroupManageContactActivity_ViewBinding(final GroupManageContactActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    // The view is kept so unbind can remove its listener later.
    backView = view;
    // DebouncingOnClickListener ignores repeated rapid clicks, so a quick double tap on back or
    // confirm is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvContact = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_contact, "field 'mRvContact'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.side_bar, "field 'mSideBar'", WaveSideBar.class);
    target.mRsGroup = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rs_group, "field 'mRsGroup'", RecycleSearchView.class);
  }

  @Override
  public void unbind() {
    GroupManageContactActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mSure = null;
    target.mRvContact = null;
    target.mSideBar = null;
    target.mRsGroup = null;

    // Clearing the listeners stops the views from calling into the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
