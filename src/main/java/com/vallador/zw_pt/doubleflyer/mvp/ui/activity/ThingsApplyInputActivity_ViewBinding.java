/*
 * Binds ThingsApplyInputActivity's views and click handlers with ButterKnife. The constructor
 * looks up each bound view in the source tree and stores it in the activity's fields. For the
 * back, submit, approve and copy views it also installs a listener that forwards to onViewClicked,
 * and it keeps those four views here. unbind must run once, after binding: it nulls every bound
 * field, detaches the four listeners and throws if called again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.UploadRecycleView;

public class ThingsApplyInputActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private ThingsApplyInputActivity target;

  /**
   * Holds the back view so unbind can remove its listener; the other three View fields do the same
   * for submit, approve and copy.
   */
  private View view7f0a00f6;

  private View view7f0a01fd;

  private View view7f0a01fb;

  private View view7f0a0145;

  @UiThread
  public ThingsApplyInputActivity_ViewBinding(ThingsApplyInputActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThingsApplyInputActivity_ViewBinding(final ThingsApplyInputActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, so
    // a layout missing a bound view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'mBack'", BackView.class);
    view7f0a00f6 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call; a view of the wrong type in the
    // layout also throws here.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    view7f0a0145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mClickThings = Utils.findRequiredViewAsType(source, R.id.click_things, "field 'mClickThings'", LinearLayout.class);
    target.mWhere = Utils.findRequiredViewAsType(source, R.id.where, "field 'mWhere'", EditText.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", EditText.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", EditText.class);
    target.mApprover = Utils.findRequiredViewAsType(source, R.id.approver, "field 'mApprover'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_approve, "field 'mClickApprove' and method 'onViewClicked'");
    target.mClickApprove = Utils.castView(view, R.id.click_approve, "field 'mClickApprove'", LinearLayout.class);
    view7f0a01fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mUnit'", EditText.class);
    target.mCopy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'mCopy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_copy, "field 'mClickCopy' and method 'onViewClicked'");
    target.mClickCopy = Utils.castView(view, R.id.click_copy, "field 'mClickCopy'", LinearLayout.class);
    view7f0a01fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUploadPhoto = Utils.findRequiredViewAsType(source, R.id.upload_photo, "field 'mUploadPhoto'", UploadRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThingsApplyInputActivity target = this.target;
    // A second unbind throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be used.
    target.mBack = null;
    target.mTitle = null;
    target.mBtnSubmit = null;
    target.mName = null;
    target.mClickThings = null;
    target.mWhere = null;
    target.mNumber = null;
    target.mRemark = null;
    target.mApprover = null;
    target.mClickApprove = null;
    target.mUnit = null;
    target.mCopy = null;
    target.mClickCopy = null;
    target.mUploadPhoto = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a0145.setOnClickListener(null);
    view7f0a0145 = null;
    view7f0a01fb.setOnClickListener(null);
    view7f0a01fb = null;
    view7f0a01fd.setOnClickListener(null);
    view7f0a01fd = null;
  }
}
