/*
 * Connects FMineFragment's layout to its fields and click handler. The constructor looks up each
 * required view by id and assigns it to the fragment. It also routes six clickable views to
 * onViewClicked and keeps those views, so unbind can later detach their listeners and null out
 * every reference.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;

/**
 * The binding holds the target and the clicked views only until unbind runs.
 */
public class FMineFragment_ViewBinding implements Unbinder {
  private FMineFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View mineSettingView;

  private View mineInfoView;

  private View functionVersionView;

  private View mineAboutView;

  /**
   * head_portrait and feedback have click handlers but no fragment field, so this binding keeps
   * the only reference to them.
   */
  private View headPortraitView;

  private View feedbackView;

  /**
   * Each required lookup throws with the quoted field or method description if the id is missing
   * from the layout. A mismatch between layout and fields therefore fails at bind time, not later
   * with a null.
   */
  public FMineFragment_ViewBinding(final FMineFragment target, View source) {
    this.target = target;

    target.personalCenter = Utils.findRequiredViewAsType(source, R.id.personal_center, "field 'personalCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onViewClicked'");
    // The view is looked up once, then cast to its field type and kept for the listener. One
    // lookup serves both the field and the click binding.
    target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", ImageView.class);
    mineSettingView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap does not start a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.minePortraitOuter = Utils.findRequiredViewAsType(source, R.id.mine_portrait_outer, "field 'minePortraitOuter'", RelativeLayout.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_info, "field 'mineInfo' and method 'onViewClicked'");
    target.mineInfo = Utils.castView(view, R.id.mine_info, "field 'mineInfo'", LinearLayout.class);
    mineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_version, "field 'functionVersion' and method 'onViewClicked'");
    target.functionVersion = Utils.castView(view, R.id.function_version, "field 'functionVersion'", LinearLayout.class);
    functionVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.functionTeach = Utils.findRequiredViewAsType(source, R.id.function_teach, "field 'functionTeach'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_about, "field 'mineAbout' and method 'onViewClicked'");
    target.mineAbout = Utils.castView(view, R.id.mine_about, "field 'mineAbout'", LinearLayout.class);
    mineAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.minePortrait = Utils.findRequiredViewAsType(source, R.id.mine_portrait, "field 'minePortrait'", CircleImageView.class);
    // Bound for the click only. The fragment handles it under R.id.head_portrait by showing the
    // photo source dialog.
    view = Utils.findRequiredView(source, R.id.head_portrait, "method 'onViewClicked'");
    headPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FMineFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the fragment holds no views after its view is destroyed.
    target.personalCenter = null;
    target.mineSetting = null;
    target.minePortraitOuter = null;
    target.mineName = null;
    target.mineInfo = null;
    target.functionVersion = null;
    target.functionTeach = null;
    target.mineAbout = null;
    target.minePortrait = null;

    // Removes each listener before dropping the view. Otherwise a listener could still call
    // onViewClicked on a fragment whose views are gone.
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    mineInfoView.setOnClickListener(null);
    mineInfoView = null;
    functionVersionView.setOnClickListener(null);
    functionVersionView = null;
    mineAboutView.setOnClickListener(null);
    mineAboutView = null;
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
