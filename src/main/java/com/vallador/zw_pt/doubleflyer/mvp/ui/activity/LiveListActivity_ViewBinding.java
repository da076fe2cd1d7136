/*
 * Connects LiveListActivity to its layout. It fills back, title, tvRight, liveListRecycler,
 * smartLayout and mDrop by view id. Clicks on back and right_title are forwarded to onViewClicked
 * through debouncing listeners. unbind clears the fields and listeners and may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.alex.drop.DropDownMenu;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.R;

public class LiveListActivity_ViewBinding implements Unbinder {
  private LiveListActivity target;

  private View backView;

  private View rightTitleView;

  /**
   * The window's decor view serves as the root for every lookup.
   */
  public LiveListActivity_ViewBinding(LiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveListActivity_ViewBinding(final LiveListActivity target, View source) {
    this.target = target;

    View view;
    // The back view is found once and used both as a field and as a click target. castView throws
    // if it is not a BackView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    // right_title is handled the same way: it is bound to tvRight and also forwards its clicks.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.right_title, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.right_title, "field 'tvRight'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveListRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.live_list_recycler, "field 'liveListRecycler'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.mDrop = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.dropMenu, "field 'mDrop'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    LiveListActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvRight = null;
    target.liveListRecycler = null;
    target.smartLayout = null;
    target.mDrop = null;

    // Only the two clickable views carry listeners, so only they are detached here.
    backView.setOnClickListener(null);
    backView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
