/*
 * Connects the activity's view fields and click handling to the layout. Each field is looked up by
 * id in a source view and cast to its declared type. The back, album and operate views also get a
 * listener that forwards to onViewClicked. Those three views are kept in fields so unbind can
 * detach their listeners; unbind also nulls the target's view fields and may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class ActivityTeacherDetailActivity_ViewBinding implements Unbinder {
  private ActivityTeacherDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View view7f0900e7;

  private View view7f090067;

  private View view7f090242;

  public ActivityTeacherDetailActivity_ViewBinding(ActivityTeacherDetailActivity target) {
    // With no source given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityTeacherDetailActivity_ViewBinding(final ActivityTeacherDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, and the description naming the field and method
    // goes into the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    view7f0900e7 = view;
    // The debouncing listener drops a click that follows another too closely, so rapid double taps
    // on these views reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    // Fields without handlers use findRequiredViewAsType, which finds and casts in one step.
    target.activityTeacherDetailTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.activity_teacher_detail_title, "field 'activityTeacherDetailTitle'", TextView.class);
    target.activityTeacherDetailStart = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.activity_teacher_detail_start, "field 'activityTeacherDetailStart'", TextView.class);
    target.activityTeacherDetailEnd = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.activity_teacher_detail_end, "field 'activityTeacherDetailEnd'", TextView.class);
    target.activityTeacherDetailAdress = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.activity_teacher_detail_adress, "field 'activityTeacherDetailAdress'", TextView.class);
    target.activityTeacherDetailSignNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.activity_teacher_detail_sign_num, "field 'activityTeacherDetailSignNum'", TextView.class);
    target.activityTeacherDetailSignNumCN = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.activity_teacher_detail_sign_num_cn, "field 'activityTeacherDetailSignNumCN'", TextView.class);
    target.activityTeacherDetailContent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.activity_teacher_detail_content, "field 'activityTeacherDetailContent'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.activity_teacher_detail_album, "field 'ivAlbum' and method 'onViewClicked'");
    target.ivAlbum = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.activity_teacher_detail_album, "field 'ivAlbum'", ImageView.class);
    view7f090067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.btn_operate, "field 'btnOperate' and method 'onViewClicked'");
    target.btnOperate = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.btn_operate, "field 'btnOperate'", TextView.class);
    view7f090242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chooseParent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.teacher_ac_choose_root, "field 'chooseParent'", LinearLayout.class);
    target.chooseTip = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.teacher_ac_choose_tip, "field 'chooseTip'", TextView.class);
    target.chooseRy = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.teacher_ac_choose, "field 'chooseRy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityTeacherDetailActivity target = this.target;
    // Calling unbind a second time throws here instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so the check above catches repeat calls.
    this.target = null;

    target.back = null;
    target.activityTeacherDetailTitle = null;
    target.activityTeacherDetailStart = null;
    target.activityTeacherDetailEnd = null;
    target.activityTeacherDetailAdress = null;
    target.activityTeacherDetailSignNum = null;
    target.activityTeacherDetailSignNumCN = null;
    target.activityTeacherDetailContent = null;
    target.ivAlbum = null;
    target.btnOperate = null;
    target.chooseParent = null;
    target.chooseTip = null;
    target.chooseRy = null;

    // Listeners are removed so these views no longer reach the activity through the forwarding
    // callbacks.
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
  }
}
