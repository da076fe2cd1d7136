/*
 * Binds ThingsApplyListActivity's views and sends its four click targets (back, apply, handle row,
 * history row) to onViewClicked, keeping those four views so unbind can detach their listeners.
 * Binding throws on the first missing id or wrong view type. unbind throws if the binding was
 * already cleared; otherwise it nulls every bound field and removes the four listeners.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;

public class ThingsApplyListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private ThingsApplyListActivity target;

  /**
   * Back view kept for unbind; view7f0a0a63 holds the apply view, view7f0a0490 the handle row and
   * view7f0a00b5 the history row.
   */
  private View view7f0a00f6;

  private View view7f0a0a63;

  private View view7f0a0490;

  private View view7f0a00b5;

  @UiThread
  public ThingsApplyListActivity_ViewBinding(ThingsApplyListActivity target) {
    // The decor view is used as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThingsApplyListActivity_ViewBinding(final ThingsApplyListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'mBack'", BackView.class);
    view7f0a00f6 = view;
    // Debounced, so clicks arriving before the previous one is handled are dropped before reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.things_apply, "field 'mThingsapply' and method 'onViewClicked'");
    target.mThingsapply = Utils.castView(view, R.id.things_apply, "field 'mThingsapply'", TextView.class);
    view7f0a0a63 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHandleNum = Utils.findRequiredViewAsType(source, R.id.handle_num, "field 'mHandleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.handle, "field 'mHandle' and method 'onViewClicked'");
    target.mHandle = Utils.castView(view, R.id.handle, "field 'mHandle'", LinearLayout.class);
    view7f0a0490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_history, "field 'mapplyHistory' and method 'onViewClicked'");
    target.mapplyHistory = Utils.castView(view, R.id.apply_history, "field 'mapplyHistory'", LinearLayout.class);
    view7f0a00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // admin_container is bound as a plain LinearLayout; the activity, not this binding, decides
    // its visibility.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.admin_container, "field 'mContainer'", LinearLayout.class);
    target.mRvThings = Utils.findRequiredViewAsType(source, R.id.rv_things, "field 'mRvThings'", RecyclerView.class);
    // mDivider is a plain View, so findRequiredView is used alone with no cast.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ThingsApplyListActivity target = this.target;
    // Fails fast when bindings were already cleared instead of dereferencing released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mThingsapply = null;
    target.mHandleNum = null;
    target.mHandle = null;
    target.mapplyHistory = null;
    target.mContainer = null;
    target.mRvThings = null;
    target.mDivider = null;

    // Only the four clickable views received listeners, so only they are detached here; the other
    // views just lose their field reference above.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a0a63.setOnClickListener(null);
    view7f0a0a63 = null;
    view7f0a0490.setOnClickListener(null);
    view7f0a0490 = null;
    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
  }
}
