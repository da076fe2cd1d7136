/*
 * Generated ButterKnife binder that fills the fragment's five view fields from the source view by
 * id: the batch controls and the comment list. It sets all five back to null on unbind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class DynamicCommentsApprovalFragment_ViewBinding implements Unbinder {
  private DynamicCommentsApprovalFragment target;

  @UiThread
  public DynamicCommentsApprovalFragment_ViewBinding(DynamicCommentsApprovalFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name labels that error.
    target.batchOperation = Utils.findRequiredViewAsType(source, R.id.batch_operation, "field 'batchOperation'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.comments_approval_rv, "field 'mRv'", RecyclerView.class);
    target.batchFunc = Utils.findRequiredViewAsType(source, R.id.batch_func, "field 'batchFunc'", LinearLayout.class);
    target.batchAgree = Utils.findRequiredViewAsType(source, R.id.batch_agree, "field 'batchAgree'", TextView.class);
    target.batchReject = Utils.findRequiredViewAsType(source, R.id.batch_reject, "field 'batchReject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicCommentsApprovalFragment target = this.target;
    // Clearing target first means a second unbind throws rather than nulling fields of a fragment
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchOperation = null;
    target.mRv = null;
    target.batchFunc = null;
    target.batchAgree = null;
    target.batchReject = null;
  }
}
