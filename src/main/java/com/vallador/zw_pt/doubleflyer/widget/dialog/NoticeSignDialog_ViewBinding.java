/*
 * Connects NoticeSignDialog to its inflated layout. The constructor fills the checkbox, row, sure
 * and cancel fields from source and sends clicks on the row, sure and cancel views to
 * onViewClicked. It keeps a reference to each of those three views so that unbind can remove their
 * listeners after the dialog's fields are nulled. unbind may run only once; a second call finds
 * target null and throws.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class NoticeSignDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private NoticeSignDialog target;

  /**
   * Holds the ll_help_sign row so that unbind can detach its listener.
   */
  private View view2131362573;

  /**
   * Holds the sure view for the same reason.
   */
  private View view2131364287;

  /**
   * Holds the cancel view for the same reason.
   */
  private View view2131363141;

  public NoticeSignDialog_ViewBinding(final NoticeSignDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if source lacks the id or the view is not a CheckBox, so a wrong
    // layout fails here.
    target.mCbHelpSign = Utils.findRequiredViewAsType(source, R.id.cb_help_sign, "field 'mCbHelpSign'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_help_sign, "field 'mLlHelpSign' and method 'onViewClicked'");
    target.mLlHelpSign = Utils.castView(view, R.id.ll_help_sign, "field 'mLlHelpSign'", LinearLayout.class);
    view2131362573 = view;
    // The debouncing wrapper ignores clicks that follow too closely on an accepted one, which
    // helps keep a double tap on sure from reaching onViewClicked twice.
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
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", ImageView.class);
    view2131363141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeSignDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the dialog's references to the views.
    target.mCbHelpSign = null;
    target.mLlHelpSign = null;
    target.mSure = null;
    target.mCancel = null;

    // Listeners are removed through the saved references, because the dialog's fields are already
    // null.
    view2131362573.setOnClickListener(null);
    view2131362573 = null;
    view2131364287.setOnClickListener(null);
    view2131364287 = null;
    view2131363141.setOnClickListener(null);
    view2131363141 = null;
  }
}
