/*
 * Binds the sixteen view fields of the site-handle detail activity, including the back button's
 * click, and releases them on unbind. By default, ids are resolved against the window's decor
 * view. Every lookup is required, so a missing id or a view of the wrong type fails during binding
 * with a message naming the field.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.zhihu.matisse.R;

public class SiteHandleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the already-cleared check.
   */
  private SiteHandleDetailActivity target;

  /**
   * The back view is kept separately so unbind can still reach it to detach the click listener
   * after the activity fields are nulled.
   */
  private View view7f0a00f6;

  @UiThread
  public SiteHandleDetailActivity_ViewBinding(SiteHandleDetailActivity target) {
    // The single-argument form searches the whole decor view, which includes the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteHandleDetailActivity_ViewBinding(final SiteHandleDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error when the id is absent, which is why it names
    // both the field and the click method.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    view7f0a00f6 = view;
    // The debounced listener ignores a repeat tap that arrives before the first click is handled,
    // so finish runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining fields take no listeners, and each is looked up and type-checked in a single
    // call.
    target.mActionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'mActionBar'", RelativeLayout.class);
    target.mSiteBanner = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_banner, "field 'mSiteBanner'", ImageView.class);
    target.mSiteContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_container, "field 'mSiteContainer'", FrameLayout.class);
    target.mSiteHandlePortrait = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_handle_portrait, "field 'mSiteHandlePortrait'", CircleImageView.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.teacher_name, "field 'mTeacherName'", TextView.class);
    target.mTeacherRole = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.teacher_role, "field 'mTeacherRole'", TextView.class);
    target.mTextSiteName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.text_site_name, "field 'mTextSiteName'", TextView.class);
    target.mTvSiteName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_site_name, "field 'mTvSiteName'", TextView.class);
    target.mTextReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.text_reason, "field 'mTextReason'", TextView.class);
    target.mTvSiteReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_site_reason, "field 'mTvSiteReason'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.text_time, "field 'mTextTime'", TextView.class);
    target.mSiteDate = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_date, "field 'mSiteDate'", TextView.class);
    target.mTvSiteTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_site_time, "field 'mTvSiteTime'", TextView.class);
    // In this layout the flow list is a FlowApproveView, so the required type here must match that
    // widget, not a RecyclerView.
    target.mRvSiteHandle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_site_handle, "field 'mRvSiteHandle'", FlowApproveView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.bottom, "field 'mBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SiteHandleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind throws at the check above.
    this.target = null;

    target.mBack = null;
    target.mActionBar = null;
    target.mSiteBanner = null;
    target.mSiteContainer = null;
    target.mSiteHandlePortrait = null;
    target.mTeacherName = null;
    target.mTeacherRole = null;
    target.mTextSiteName = null;
    target.mTvSiteName = null;
    target.mTextReason = null;
    target.mTvSiteReason = null;
    target.mTextTime = null;
    target.mSiteDate = null;
    target.mTvSiteTime = null;
    target.mRvSiteHandle = null;
    target.mBottom = null;

    // Removing the listener releases the anonymous class's hold on the final target captured in
    // the constructor.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
  }
}
