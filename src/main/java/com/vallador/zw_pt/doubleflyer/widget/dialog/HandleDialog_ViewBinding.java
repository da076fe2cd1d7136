/*
 * Binds HandleDialog's views from the inflated layout and sends clicks on the status label, its
 * icon, cancel and sure to onViewClicked. The status label is both a field and a click source;
 * cancel, sure and the icon are only click sources, found by id and kept solely so unbind can
 * detach their listeners. unbind nulls the six view fields, removes all four listeners and refuses
 * a second call.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class HandleDialog_ViewBinding implements Unbinder {
  private HandleDialog target;

  private View view7f0a0971;

  private View view7f0a0167;

  private View view7f0a09bf;

  private View view7f0a0974;

  public HandleDialog_ViewBinding(final HandleDialog target, View source) {
    this.target = target;

    View view;
    target.repairRemark = Utils.findRequiredViewAsType(source, R.id.repair_remark, "field 'repairRemark'", EditText.class);
    // The header is bound as a plain View because only its background colour is set.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.llSignInBehind = Utils.findRequiredViewAsType(source, R.id.signInBehind, "field 'llSignInBehind'", LinearLayout.class);
    target.tvChoiceTitle = Utils.findRequiredViewAsType(source, R.id.tvChoiceTitle, "field 'tvChoiceTitle'", TextView.class);
    // The status label and status_iv share one handler, so tapping either opens the choice list.
    view = Utils.findRequiredView(source, R.id.status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.status, "field 'tvStatus'", TextView.class);
    view7f0a0971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel needs no field on the dialog; the view is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view7f0a0167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    view7f0a09bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_iv, "method 'onViewClicked'");
    view7f0a0974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HandleDialog target = this.target;
    // A null target means unbind already ran; the exception stops it from touching the nulled
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairRemark = null;
    target.header = null;
    target.mTitle = null;
    target.llSignInBehind = null;
    target.tvChoiceTitle = null;
    target.tvStatus = null;

    view7f0a0971.setOnClickListener(null);
    view7f0a0971 = null;
    view7f0a0167.setOnClickListener(null);
    view7f0a0167 = null;
    view7f0a09bf.setOnClickListener(null);
    view7f0a09bf = null;
    view7f0a0974.setOnClickListener(null);
    view7f0a0974 = null;
  }
}
