/*
 * Binds the repair handling activity's view fields to the views with matching ids in a layout
 * tree, and sends clicks on the back, handle and approve views to the activity's single
 * onViewClicked(View), which tells them apart by the view it receives. The constructor does every
 * lookup up front, so the layout must already be in place. Unbind later reverses each field
 * assignment and each listener. Between the two calls the binding holds the target and the three
 * clickable views, and unbind may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.zhihu.matisse.R;

public class RepairMaintenanceHandleActivity_ViewBinding implements Unbinder {
  private RepairMaintenanceHandleActivity target;

  /**
   * The three clickable views are also kept here, apart from the target's fields, because unbind
   * nulls those fields first and still needs these views to remove their listeners.
   */
  private View backClickable;

  private View handleClickable;

  private View approveClickable;

  /**
   * Uses the decor view as the root, so the whole window is searched. It must run after the
   * activity has set its content view, otherwise the required lookups below fail.
   */
  public RepairMaintenanceHandleActivity_ViewBinding(RepairMaintenanceHandleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairMaintenanceHandleActivity_ViewBinding(final RepairMaintenanceHandleActivity target,
                                                     View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists. The description string names the
    // field and method so the error shows which binding broke.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backClickable = view;
    // The debouncing listener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks the view up and casts it in one step. It throws if the view is
    // missing or belongs to a class other than the one given.
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.waitRepairPortrait = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.wait_repair_portrait, "field 'waitRepairPortrait'", CircleImageView.class);
    target.repairName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_name, "field 'repairName'", TextView.class);
    target.textContact = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.text_contact, "field 'textContact'", TextView.class);
    target.repairPhone = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_phone, "field 'repairPhone'", TextView.class);
    target.textObject = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.text_object, "field 'textObject'", TextView.class);
    target.repairObject = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_object, "field 'repairObject'", TextView.class);
    target.textDetails = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.text_details, "field 'textDetails'", TextView.class);
    target.repairDetail = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_detail, "field 'repairDetail'", TextView.class);
    target.repairRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_recycler, "field 'repairRecycler'", RecyclerView.class);
    // Handle and approve follow the same pattern as back: one lookup fills the typed field, the
    // stored clickable view and the listener.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.handle, "field 'handle' and method 'onViewClicked'");
    target.handle = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.handle, "field 'handle'", TextView.class);
    handleClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.approve, "field 'approve' and method 'onViewClicked'");
    target.approve = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.approve, "field 'approve'", TextView.class);
    approveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repairTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_time, "field 'repairTime'", TextView.class);
    target.mReplyRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.reply_recycler, "field 'mReplyRecycler'", RecyclerView.class);
    target.mDivider = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.divider, "field 'mDivider'", ImageView.class);
    target.mTextHandleInfo = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.text_handle_info, "field 'mTextHandleInfo'", TextView.class);
    target.mRepairHandleRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_handle_recycler, "field 'mRepairHandleRecycler'", RecyclerView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.remark, "field 'mRemark'", EditText.class);
    target.mRepairFlowRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_flow_recycler, "field 'mRepairFlowRecycler'", FlowApproveView.class);
    target.mSureContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sure_container, "field 'mSureContainer'", LinearLayout.class);
    target.typeName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.type_name, "field 'typeName'", TextView.class);
    target.typeNameText = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.type_name_text, "field 'typeNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local and clears the field before anything else, so a second unbind
    // throws instead of running the cleanup twice.
    RepairMaintenanceHandleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so the views can be
    // collected even if the activity object is still reachable.
    target.back = null;
    target.title = null;
    target.waitRepairPortrait = null;
    target.repairName = null;
    target.textContact = null;
    target.repairPhone = null;
    target.textObject = null;
    target.repairObject = null;
    target.textDetails = null;
    target.repairDetail = null;
    target.repairRecycler = null;
    target.handle = null;
    target.approve = null;
    target.repairTime = null;
    target.mReplyRecycler = null;
    target.mDivider = null;
    target.mTextHandleInfo = null;
    target.mRepairHandleRecycler = null;
    target.mRemark = null;
    target.mRepairFlowRecycler = null;
    target.mSureContainer = null;
    target.typeName = null;
    target.typeNameText = null;

    // Listeners are removed because each anonymous listener captures target, and leaving them in
    // place would keep the activity reachable from its views.
    backClickable.setOnClickListener(null);
    backClickable = null;
    handleClickable.setOnClickListener(null);
    handleClickable = null;
    approveClickable.setOnClickListener(null);
    approveClickable = null;
  }
}
