/*
 * Assigns DutyRemarkDialog's eight view fields from views found by id under the given root view,
 * and sets them back to null on unbind. findRequiredViewAsType throws if an id is missing or holds
 * a different view class, so the layout must contain every listed id with the listed type. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class DutyRemarkDialog_ViewBinding implements Unbinder {
  private DutyRemarkDialog target;

  public DutyRemarkDialog_ViewBinding(DutyRemarkDialog target, View source) {
    this.target = target;

    target.sure = Utils.findRequiredViewAsType(source, R.id.sure_edit, "field 'sure'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", EditText.class);
    target.mPlace = Utils.findRequiredViewAsType(source, R.id.duty_place, "field 'mPlace'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.duty_time, "field 'mTime'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.dutyContainer = Utils.findRequiredViewAsType(source, R.id.duty_container, "field 'dutyContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DutyRemarkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.sure = null;
    target.cancel = null;
    target.mCount = null;
    target.mRemark = null;
    target.mPlace = null;
    target.mTime = null;
    target.close = null;
    target.dutyContainer = null;
  }
}
