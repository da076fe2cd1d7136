/*
 * Connects MineActivity's sixteen annotated fields to views in its layout and sends clicks from
 * twelve views to onViewClicked. The constructor looks up each id under the source view, casts
 * views that have a typed field, and attaches a debouncing listener where a click is bound. Each
 * clickable view is also kept in a private field here, because views bound only for clicks have no
 * field in the activity. unbind reverses all of this once: it nulls the activity's fields,
 * detaches every listener and drops the held views.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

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

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MineActivity target;

  /**
   * These references exist only so unbind can remove the listeners, which hold the activity
   * through target.
   */
  private View mineSettingView;
  private View mineInfoView;
  private View functionVersionView;
  private View mineAboutView;
  private View swapSchoolView;
  private View schoolFeedbackView;
  private View messageBoardView;
  private View backView;
  private View webSiteView;
  private View vitalityView;
  private View headPortraitView;
  private View newApkView;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched; the
   * content view must already be set.
   */
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent or the view has another type, and
    // the quoted field name appears in the message.
    target.personalCenter = Utils.findRequiredViewAsType(source, R.id.personal_center, "field 'personalCenter'", TextView.class);
    View view;
    // Looked up once and cast separately because the same view fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onViewClicked'");
    target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", ImageView.class);
    mineSettingView = view;
    // ButterKnife's debouncing listener disables click handling after a click until a re-enable
    // posted to the main thread runs, so a quick double tap calls onViewClicked once.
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
    target.mTvApk = Utils.findRequiredViewAsType(source, R.id.tv_apk, "field 'mTvApk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.swap_school, "field 'mSwapSchool' and method 'onViewClicked'");
    target.mSwapSchool = Utils.castView(view, R.id.swap_school, "field 'mSwapSchool'", LinearLayout.class);
    swapSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'mSchoolName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.schoolfeedback, "field 'rlSchoolFeedbak' and method 'onViewClicked'");
    target.rlSchoolFeedbak = Utils.castView(view, R.id.schoolfeedback, "field 'rlSchoolFeedbak'", RelativeLayout.class);
    schoolFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lineSchoolFeedbak is a plain View, so no cast is needed.
    target.lineSchoolFeedbak = Utils.findRequiredView(source, R.id.line_schoolfeedback, "field 'lineSchoolFeedbak'");
    target.messageBoardLine = Utils.findRequiredView(source, R.id.line_message_board, "field 'messageBoardLine'");
    view = Utils.findRequiredView(source, R.id.rl_message_board, "field 'rlMessageBoard' and method 'onViewClicked'");
    // rlMessageBoard is declared as View, so it is assigned without castView.
    target.rlMessageBoard = view;
    messageBoardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back has no field in the activity; it is found only to attach the listener and is held here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_site, "method 'onViewClicked'");
    webSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mine_vitality is bound only for its click, like back and web_site.
    view = Utils.findRequiredView(source, R.id.mine_vitality, "method 'onViewClicked'");
    vitalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // head_portrait is the clickable view that opens the portrait chooser; the image itself is
    // bound as minePortrait.
    view = Utils.findRequiredView(source, R.id.head_portrait, "method 'onViewClicked'");
    headPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_apk, "method 'onViewClicked'");
    newApkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // A second call throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs later must not
    // read them.
    target.personalCenter = null;
    target.mineSetting = null;
    target.minePortraitOuter = null;
    target.mineName = null;
    target.mineInfo = null;
    target.functionVersion = null;
    target.functionTeach = null;
    target.mineAbout = null;
    target.minePortrait = null;
    target.mTvApk = null;
    target.mSwapSchool = null;
    target.mSchoolName = null;
    target.rlSchoolFeedbak = null;
    target.lineSchoolFeedbak = null;
    target.messageBoardLine = null;
    target.rlMessageBoard = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    mineInfoView.setOnClickListener(null);
    mineInfoView = null;
    functionVersionView.setOnClickListener(null);
    functionVersionView = null;
    mineAboutView.setOnClickListener(null);
    mineAboutView = null;
    swapSchoolView.setOnClickListener(null);
    swapSchoolView = null;
    schoolFeedbackView.setOnClickListener(null);
    schoolFeedbackView = null;
    messageBoardView.setOnClickListener(null);
    messageBoardView = null;
    backView.setOnClickListener(null);
    backView = null;
    webSiteView.setOnClickListener(null);
    webSiteView = null;
    vitalityView.setOnClickListener(null);
    vitalityView = null;
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    newApkView.setOnClickListener(null);
    newApkView = null;
  }
}
