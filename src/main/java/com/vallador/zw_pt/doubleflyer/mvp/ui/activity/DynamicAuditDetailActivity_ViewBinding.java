/*
 * Links DynamicAuditDetailActivity's view fields to views found by id under a root view, and sends
 * clicks on the agree, reject, video frame and back views to the activity's onViewClicked. The
 * constructor does all lookups and listener setup at once, while unbind undoes them and may run
 * only once. The four clickable views are kept in their own fields so unbind can detach their
 * listeners after the activity's fields are cleared.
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

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.NineGridView;

public class DynamicAuditDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which also marks the binding as cleared.
   */
  private DynamicAuditDetailActivity target;

  /**
   * Kept so unbind can remove the listener; the same view is also stored in the activity's mAgree
   * field.
   */
  private View agreeView;

  private View rejectView;

  private View work_video_frameView;

  /**
   * Back has no activity field, so this reference is the only thing that lets unbind detach its
   * listener.
   */
  private View backView;

  public DynamicAuditDetailActivity_ViewBinding(DynamicAuditDetailActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicAuditDetailActivity_ViewBinding(final DynamicAuditDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, which needs both a field cast and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and the quoted text names the field in that error.
    target.mDynamicDetailPortrait = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_portrait, "field 'mDynamicDetailPortrait'", CircleImageView.class);
    target.mDynamicDetailName = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_name, "field 'mDynamicDetailName'", TextView.class);
    target.mDynamicDetailProfession = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_profession, "field 'mDynamicDetailProfession'", TextView.class);
    target.mDynamicDetailTime = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_time, "field 'mDynamicDetailTime'", TextView.class);
    target.mDynamicDetailContent = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_content, "field 'mDynamicDetailContent'", TextView.class);
    target.mItemNineImage = Utils.findRequiredViewAsType(source, R.id.item_nine_image, "field 'mItemNineImage'", NineGridView.class);
    target.mDynamicDetailMsg = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_msg, "field 'mDynamicDetailMsg'", ImageView.class);
    target.mDynamicDetailMsgNum = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_msg_num, "field 'mDynamicDetailMsgNum'", TextView.class);
    target.mDynamicDetailPraise = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_praise, "field 'mDynamicDetailPraise'", ImageView.class);
    target.mDynamicDetailPraiseNum = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_praise_num, "field 'mDynamicDetailPraiseNum'", TextView.class);
    target.mDynamicDetailChatRecycler = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_chat_recycler, "field 'mDynamicDetailChatRecycler'", RecyclerView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    // Found as a plain View first so the same reference can be cast for the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.agree, "field 'mAgree' and method 'onViewClicked'");
    target.mAgree = Utils.castView(view, R.id.agree, "field 'mAgree'", TextView.class);
    agreeView = view;
    // A Butter Knife debouncing listener, so repeated taps in quick succession trigger
    // onViewClicked once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reject, "field 'mReject' and method 'onViewClicked'");
    target.mReject = Utils.castView(view, R.id.reject, "field 'mReject'", TextView.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDivider1 = Utils.findRequiredView(source, R.id.divider1, "field 'mDivider1'");
    target.ll_work_video = Utils.findRequiredViewAsType(source, R.id.ll_work_video, "field 'll_work_video'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.work_video_frame, "field 'work_video_frame' and method 'onViewClicked'");
    target.work_video_frame = Utils.castView(view, R.id.work_video_frame, "field 'work_video_frame'", ImageView.class);
    work_video_frameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click method is bound here, so a layout without this id fails at bind time.
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicAuditDetailActivity target = this.target;
    // A second unbind throws instead of failing quietly, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity stop holding views once it is torn down.
    target.mDynamicDetailPortrait = null;
    target.mDynamicDetailName = null;
    target.mDynamicDetailProfession = null;
    target.mDynamicDetailTime = null;
    target.mDynamicDetailContent = null;
    target.mItemNineImage = null;
    target.mDynamicDetailMsg = null;
    target.mDynamicDetailMsgNum = null;
    target.mDynamicDetailPraise = null;
    target.mDynamicDetailPraiseNum = null;
    target.mDynamicDetailChatRecycler = null;
    target.mDivider = null;
    target.mAgree = null;
    target.mReject = null;
    target.mDivider1 = null;
    target.ll_work_video = null;
    target.work_video_frame = null;

    // Listeners are removed so the views no longer refer back to the activity.
    agreeView.setOnClickListener(null);
    agreeView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    work_video_frameView.setOnClickListener(null);
    work_video_frameView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
