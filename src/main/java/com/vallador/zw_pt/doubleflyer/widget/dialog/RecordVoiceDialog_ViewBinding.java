/*
 * Binds RecordVoiceDialog's three image buttons, timer text and ripple view from the inflated
 * layout. Clicks on cancel, record and confirm are sent to onViewClicked. The click views are
 * stored in fields so unbind can detach their listeners. unbind then nulls the dialog's fields and
 * can be called only once.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.RippleView;

public class RecordVoiceDialog_ViewBinding implements Unbinder {
  private RecordVoiceDialog target;

  private View cancelClick;
  private View recordClick;
  private View sureClick;

  @UiThread
  public RecordVoiceDialog_ViewBinding(final RecordVoiceDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", ImageView.class);
    cancelClick = view;
    // Debounced so that a rapid double tap on record or confirm reaches onViewClicked only once
    // per main-loop turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record, "field 'mRecord' and method 'onViewClicked'");
    target.mRecord = Utils.castView(view, R.id.record, "field 'mRecord'", ImageView.class);
    recordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", ImageView.class);
    sureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The timer and ripple are bound after the buttons, but all lookups finish on the UI thread
    // before the constructor returns, so no click can see them unset.
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mRipple = Utils.findRequiredViewAsType(source, R.id.ripple, "field 'mRipple'", RippleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordVoiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mRecord = null;
    target.mSure = null;
    target.mTvTimer = null;
    target.mRipple = null;

    // Removing the listeners means a late click on a retained view no longer reaches the dialog
    // after unbinding.
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    recordClick.setOnClickListener(null);
    recordClick = null;
    sureClick.setOnClickListener(null);
    sureClick = null;
  }
}
