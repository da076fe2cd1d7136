/*
 * Binds the views of RepairHandleActivity's layout into the activity's fields, sends clicks on
 * four of them (back, handle, approve, reject) to the activity's onViewClicked, and undoes all of
 * this in unbind. The one-argument constructor uses the window's decor view as the root and passes
 * it to the two-argument constructor, which does every lookup. Each clickable view is also stored
 * in its own field so that unbind can detach its listener. unbind may run only once, because it
 * clears target and a second call then throws IllegalStateException.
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

public class RepairHandleActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set in the constructor and nulled by unbind,
     * which treats null as the already-unbound marker.
     */
    private RepairHandleActivity target;

    /**
     * Holds the view bound to R.id.back so unbind can remove its click listener. The next three
     * fields do the same for handle, approve and reject.
     */
    private View view7f0a00f6;

    private View view7f0a0490;

    private View view7f0a00bf;

    private View view7f0a07a9;

    /**
     * Looks views up under the window's decor view, so the activity's content view must already be
     * set or the required lookups fail.
     */
    public RepairHandleActivity_ViewBinding(RepairHandleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType throw, with the quoted description, when an id
     * is missing from source or the view has another type. A layout change that drops or retypes
     * any of these ids therefore makes binding fail here, not later.
     */
    public RepairHandleActivity_ViewBinding(final RepairHandleActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is found untyped first so that the same View can be cast into its
        // field, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
        view7f0a00f6 = view;
        // DebouncingOnClickListener forwards to doClick only when no other click is being handled
        // at that moment, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onViewClicked and pass the clicked view, so the
                // activity has to branch on that view.
                target.onViewClicked(p0);
            }
        });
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
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.handle, "field 'handle' and method 'onViewClicked'");
        target.handle = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.handle, "field 'handle'", TextView.class);
        view7f0a0490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.approve, "field 'approve' and method 'onViewClicked'");
        target.approve = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.approve, "field 'approve'", TextView.class);
        view7f0a00bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'reject' and method 'onViewClicked'");
        target.reject = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'reject'", TextView.class);
        view7f0a07a9 = view;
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
        // approveDivider is bound as a plain View, so no type is checked for it.
        target.approveDivider = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.approve_divider, "field 'approveDivider'");
    }

    @Override
    public void unbind() {
        // Reading target into a local and clearing the field before anything else makes a repeated
        // unbind fail fast instead of touching released views.
        RepairHandleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so that the activity keeps no references to its views after
        // unbinding.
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
        target.reject = null;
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
        target.approveDivider = null;

        // Each anonymous listener holds target, so the listeners are removed from the kept views
        // as well as the view fields being cleared.
        view7f0a00f6.setOnClickListener(null);
        view7f0a00f6 = null;
        view7f0a0490.setOnClickListener(null);
        view7f0a0490 = null;
        view7f0a00bf.setOnClickListener(null);
        view7f0a00bf = null;
        view7f0a07a9.setOnClickListener(null);
        view7f0a07a9 = null;
    }
}
