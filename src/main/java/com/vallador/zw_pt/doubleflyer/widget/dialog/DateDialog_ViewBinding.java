/*
 * Connects DateDialog's nine view fields to the layout under source and sends clicks on the two
 * type rows, cancel and sure to onViewClicked. The four View fields keep the clickable views so
 * unbind can remove their listeners after clearing the dialog's fields. A binding can be used
 * once: unbind throws if its target was already cleared.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;

public class DateDialog_ViewBinding implements Unbinder {
  private DateDialog target;

  private View view2131363851;

  private View view2131363852;

  private View view2131362151;

  private View view2131364287;

  public DateDialog_ViewBinding(final DateDialog target, View source) {
    this.target = target;

    View view;
    // mHeader is declared as a plain View, so it is looked up with no cast.
    target.mHeader = Utils.findRequiredView(source, R.id.header, "field 'mHeader'");
    // findRequiredViewAsType finds and casts in one step. A missing view, or a view of another
    // class, throws an exception that names the field.
    target.mSbFormRequired = Utils.findRequiredViewAsType(source, R.id.sb_form_required, "field 'mSbFormRequired'", SwitchButton.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", EditText.class);
    target.mCbFormTypeDatetime = Utils.findRequiredViewAsType(source, R.id.cb_form_type_datetime, "field 'mCbFormTypeDatetime'", CheckBox.class);
    // For clickable views the lookup and the cast are separate steps, so one View can be kept in a
    // field, cast into the dialog and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_date_one, "field 'mRlDateOne' and method 'onViewClicked'");
    target.mRlDateOne = Utils.castView(view, R.id.rl_date_one, "field 'mRlDateOne'", RelativeLayout.class);
    view2131363851 = view;
    // The debouncing listener drops a click that follows another debounced click before the next
    // frame, so a quick double tap on sure cannot send the field twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbFormTypeDate = Utils.findRequiredViewAsType(source, R.id.cb_form_type_date, "field 'mCbFormTypeDate'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_date_two, "field 'mRlDateTwo' and method 'onViewClicked'");
    target.mRlDateTwo = Utils.castView(view, R.id.rl_date_two, "field 'mRlDateTwo'", RelativeLayout.class);
    view2131363852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    view2131362151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", TextView.class);
    view2131364287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DateDialog target = this.target;
    // The target is kept null after the first unbind, so repeating the call fails here instead of
    // on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mSbFormRequired = null;
    target.mContent = null;
    target.mCbFormTypeDatetime = null;
    target.mRlDateOne = null;
    target.mCbFormTypeDate = null;
    target.mRlDateTwo = null;
    target.mCancel = null;
    target.mSure = null;

    // The listeners are removed through the kept View references, because the dialog's own fields
    // are already null at this point.
    view2131363851.setOnClickListener(null);
    view2131363851 = null;
    view2131363852.setOnClickListener(null);
    view2131363852 = null;
    view2131362151.setOnClickListener(null);
    view2131362151 = null;
    view2131364287.setOnClickListener(null);
    view2131364287 = null;
  }
}
