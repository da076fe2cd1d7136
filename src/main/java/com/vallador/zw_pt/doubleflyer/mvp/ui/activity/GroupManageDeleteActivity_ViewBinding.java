/*
 * Connects the views in GroupManageDeleteActivity's layout to its fields and sends clicks on the
 * back and confirm views to onViewClicked. The constructor resolves every view by id under the
 * given root; unbind nulls the fields and removes both click listeners, and it may run only once.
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
import com.zhihu.matisse.R;

public class GroupManageDeleteActivity_ViewBinding implements Unbinder {
  private GroupManageDeleteActivity target;

  private View backView;
  private View sureView;

  public GroupManageDeleteActivity_ViewBinding(GroupManageDeleteActivity target) {
    // The decor view serves as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required view is looked up by id under source; a missing or wrongly typed view throws at
   * once.
   */
  public GroupManageDeleteActivity_ViewBinding(final GroupManageDeleteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mRsGroup = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rs_group, "field 'mRsGroup'", RecycleSearchView.class);
    target.mRvContact = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_contact, "field 'mRvContact'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure'", TextView.class);
    sureView = view;
    // Both clickable views call onViewClicked, which switches on the view id; the debouncing
    // listener ignores repeated rapid clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupManageDeleteActivity target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRsGroup = null;
    target.mRvContact = null;
    target.mSure = null;

    // The listeners are removed so the views stop calling into the activity once it is unbound.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
