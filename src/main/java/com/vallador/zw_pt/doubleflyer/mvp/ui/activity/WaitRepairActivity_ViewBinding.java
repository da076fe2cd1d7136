/*
 * Connects a WaitRepairActivity's fields to the views found under a root view and checks each
 * one's type. The back, confirm (handle_sure) and revoke (revocation) views get debouncing click
 * listeners that all forward to the activity's onViewClicked. The other views, among them an
 * EditText for remarks, three RecyclerViews, a FlowApproveView and a LinearLayout container, are
 * only looked up and stored. unbind clears every field and listener this class set, and a second
 * call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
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

public class WaitRepairActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first call to unbind, which is how a second call is detected.
   */
  private WaitRepairActivity target;

  /**
   * The three views that carry listeners are kept here, since the activity's own fields are
   * already null by the time their listeners are removed.
   */
  private View backButtonView;

  private View handleSureButtonView;

  private View revocationButtonView;

  /**
   * The one-argument form searches the whole window, starting from the decor view.
   */
  public WaitRepairActivity_ViewBinding(WaitRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root of the search, and every id below must appear somewhere in its view tree.
   */
  public WaitRepairActivity_ViewBinding(final WaitRepairActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the id without its type first, so the same view can be cast for the field and also
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // The view must be a BackView or a subclass of it, or the cast fails with the field name in
    // the message.
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks on the back, confirm and revoke views all reach the same handler with the clicked
        // view, so the handler tells them apart by id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in a single call, and no reference to them is kept
    // here.
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    // The portrait is expected as a CircleImageView, so changing its type in the layout makes
    // binding fail.
    target.waitRepairPortrait = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.wait_repair_portrait, "field 'waitRepairPortrait'", CircleImageView.class);
    target.repairName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_name, "field 'repairName'", TextView.class);
    target.repairProcessional = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_processional, "field 'repairProcessional'", TextView.class);
    target.repairPhone = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_phone, "field 'repairPhone'", TextView.class);
    target.repairObject = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_object, "field 'repairObject'", TextView.class);
    target.repairDetail = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_detail, "field 'repairDetail'", TextView.class);
    target.repairRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_recycler, "field 'repairRecycler'", RecyclerView.class);
    target.repairFlowRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_flow_recycler, "field 'repairFlowRecycler'", FlowApproveView.class);
    target.repairTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_time, "field 'repairTime'", TextView.class);
    // From here on, view holds the confirm view, which is why the back view was saved to its own
    // field earlier.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.handle_sure, "field 'handleSure' and method 'onViewClicked'");
    target.handleSure = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.handle_sure, "field 'handleSure'", TextView.class);
    handleSureButtonView = view;
    // The debounce keeps a double tap from sending the confirm action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The revoke view is handled in the same way as confirm: it is bound, saved, and given a
    // listener.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.revocation, "field 'revocation' and method 'onViewClicked'");
    target.revocation = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.revocation, "field 'revocation'", TextView.class);
    revocationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.type_name, "field 'typeName'", TextView.class);
    target.typeNameText = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.type_name_text, "field 'typeNameText'", TextView.class);
    // This is the only editable field bound here, and it must be an EditText in the layout.
    target.mRemark = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.remark, "field 'mRemark'", EditText.class);
    target.mTvImages = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_images, "field 'mTvImages'", RecyclerView.class);
    target.mTextHandleInfo = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.text_handle_info, "field 'mTextHandleInfo'", TextView.class);
    target.mRepairHandleRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_handle_recycler, "field 'mRepairHandleRecycler'", RecyclerView.class);
    // A LinearLayout container, stored like the other views without any listener.
    target.mSureContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sure_container, "field 'mSureContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and then cleared before anything is released, so unbind works only once.
    WaitRepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set to null here, so the activity must not use
    // them after unbind.
    target.back = null;
    target.title = null;
    target.waitRepairPortrait = null;
    target.repairName = null;
    target.repairProcessional = null;
    target.repairPhone = null;
    target.repairObject = null;
    target.repairDetail = null;
    target.repairRecycler = null;
    target.repairFlowRecycler = null;
    target.repairTime = null;
    target.handleSure = null;
    target.revocation = null;
    target.typeName = null;
    target.typeNameText = null;
    target.mRemark = null;
    target.mTvImages = null;
    target.mTextHandleInfo = null;
    target.mRepairHandleRecycler = null;
    target.mSureContainer = null;

    // The listeners are removed only after the fields are cleared, and each saved view reference
    // is then dropped as well.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    handleSureButtonView.setOnClickListener(null);
    handleSureButtonView = null;
    revocationButtonView.setOnClickListener(null);
    revocationButtonView = null;
  }
}
