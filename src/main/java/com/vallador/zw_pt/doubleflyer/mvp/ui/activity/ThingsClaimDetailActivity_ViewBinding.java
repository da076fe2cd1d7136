/*
 * Connects ThingsClaimDetailActivity's fields to views in its layout and sends clicks on seven
 * views to its onViewClicked. The constructor performs every lookup and listener registration in
 * one pass. unbind undoes both: it nulls the activity's fields and removes the listeners. Each
 * lookup is required, so a missing view or a view of the wrong type makes binding throw at
 * construction rather than leave a null field.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;

public class ThingsClaimDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private ThingsClaimDetailActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners. The back and things-container
   * views have no activity field, so these references are the only handle on them.
   */
  private View btnCancelView;

  private View btnDeleteView;

  private View btnPassView;

  private View btnRejectView;

  private View historyView;

  private View backView;

  private View thingsContainerView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity content.
   */
  public ThingsClaimDetailActivity_ViewBinding(ThingsClaimDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThingsClaimDetailActivity_ViewBinding(final ThingsClaimDetailActivity target,
      View source) {
    this.target = target;

    // Each field is looked up by id and checked against its declared type. The string only names
    // the field in the exception message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvApplyThingsName = Utils.findRequiredViewAsType(source, R.id.tv_apply_things_name, "field 'tvApplyThingsName'", TextView.class);
    target.tvApplyThingsNowNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_things_now_num, "field 'tvApplyThingsNowNum'", TextView.class);
    target.tvApplyUnit = Utils.findRequiredViewAsType(source, R.id.tv_apply_unit, "field 'tvApplyUnit'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivThings = Utils.findRequiredViewAsType(source, R.id.iv_things, "field 'ivThings'", ImageView.class);
    target.tvThingsName = Utils.findRequiredViewAsType(source, R.id.tv_things_name, "field 'tvThingsName'", TextView.class);
    target.tvNowNum = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'tvNowNum'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", FlowApproveView.class);
    target.llMyApply = Utils.findRequiredViewAsType(source, R.id.ll_my_apply, "field 'llMyApply'", LinearLayout.class);
    target.llApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
    View view;
    // Clickable fields use a plain lookup followed by castView, because the same view both fills
    // the field and receives a listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    // Every listener forwards to the one onViewClicked, which switches on the view id. The
    // debouncing listener drops rapid repeat taps, which keeps actions like pass or delete from
    // firing twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable field, bound in declaration order among the buttons.
    target.tvDepotName = Utils.findRequiredViewAsType(source, R.id.tv_depot_name, "field 'tvDepotName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onViewClicked'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", TextView.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", TextView.class);
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onViewClicked'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back uses the matisse library's id and gets only a listener, with no activity field.
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The item container likewise gets only a listener. The activity uses it to open the item
    // detail.
    view = Utils.findRequiredView(source, R.id.things_container, "method 'onViewClicked'");
    thingsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    ThingsClaimDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind sees null and throws.
    this.target = null;

    // Releases every bound view from the activity so the view tree is not held after unbinding.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvApplyThingsName = null;
    target.tvApplyThingsNowNum = null;
    target.tvApplyUnit = null;
    target.tvApplyNum = null;
    target.tvRemark = null;
    target.ivThings = null;
    target.tvThingsName = null;
    target.tvNowNum = null;
    target.rcy = null;
    target.llMyApply = null;
    target.llApprove = null;
    target.btnCancel = null;
    target.btnDelete = null;
    target.tvDepotName = null;
    target.btnPass = null;
    target.btnReject = null;
    target.history = null;

    // Detaching each listener drops the view's reference to the activity through the anonymous
    // listener, and the stored view reference is then cleared.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    backView.setOnClickListener(null);
    backView = null;
    thingsContainerView.setOnClickListener(null);
    thingsContainerView = null;
  }
}
