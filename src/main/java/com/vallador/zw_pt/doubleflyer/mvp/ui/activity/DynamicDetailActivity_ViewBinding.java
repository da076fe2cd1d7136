/*
 * Connects DynamicDetailActivity's @BindView fields to views found by id under a root view, wires
 * the back button's click to onViewClicked, and undoes all of it in unbind. Construction must
 * happen after the layout is in place, since every lookup is required and fails when the id is
 * missing or the view has another type. unbind may run only once per binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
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
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.NineGridView;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private DynamicDetailActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the activity's field has been
   * cleared.
   */
  private View backView;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mDynamicPortrait = Utils.findRequiredViewAsType(source, R.id.item_dynamic_portrait, "field 'mDynamicPortrait'", CircleImageView.class);
    target.mDynamicName = Utils.findRequiredViewAsType(source, R.id.item_dynamic_name, "field 'mDynamicName'", TextView.class);
    target.mDynamicProfession = Utils.findRequiredViewAsType(source, R.id.item_dynamic_profession, "field 'mDynamicProfession'", TextView.class);
    target.mDynamicTime = Utils.findRequiredViewAsType(source, R.id.item_dynamic_time, "field 'mDynamicTime'", TextView.class);
    target.mDynamicContent = Utils.findRequiredViewAsType(source, R.id.item_dynamic_content, "field 'mDynamicContent'", TextView.class);
    target.mNineImage = Utils.findRequiredViewAsType(source, R.id.item_nine_image, "field 'mNineImage'", NineGridView.class);
    target.mDynamicPraise = Utils.findRequiredViewAsType(source, R.id.item_dynamic_praise, "field 'mDynamicPraise'", ImageView.class);
    target.mDynamicPraiseNum = Utils.findRequiredViewAsType(source, R.id.item_dynamic_praise_num, "field 'mDynamicPraiseNum'", TextView.class);
    target.mDynamicMsg = Utils.findRequiredViewAsType(source, R.id.item_dynamic_msg, "field 'mDynamicMsg'", ImageView.class);
    target.mDynamicMsgNum = Utils.findRequiredViewAsType(source, R.id.item_dynamic_msg_num, "field 'mDynamicMsgNum'", TextView.class);
    target.mDynamicChatRecycler = Utils.findRequiredViewAsType(source, R.id.item_dynamic_chat_recycler, "field 'mDynamicChatRecycler'", RecyclerView.class);
    // The description names both the field and the click method, so a missing view reports every
    // binding that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive right after one is handled, so a
    // fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.workVideo = Utils.findRequiredViewAsType(source, R.id.ll_work_video, "field 'workVideo'", LinearLayout.class);
    target.videoFrame = Utils.findRequiredViewAsType(source, R.id.work_video_frame, "field 'videoFrame'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDynamicPortrait = null;
    target.mDynamicName = null;
    target.mDynamicProfession = null;
    target.mDynamicTime = null;
    target.mDynamicContent = null;
    target.mNineImage = null;
    target.mDynamicPraise = null;
    target.mDynamicPraiseNum = null;
    target.mDynamicMsg = null;
    target.mDynamicMsgNum = null;
    target.mDynamicChatRecycler = null;
    target.back = null;
    target.workVideo = null;
    target.videoFrame = null;

    // The listener is removed so the view no longer holds the activity through the anonymous
    // listener, which captures target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
