/*
 * Wires the three TextViews of a PortraitDialog to its fields and sends clicks on all of them to
 * the dialog's onViewClicked through debouncing listeners. unbind nulls the fields, detaches the
 * listeners and throws if the binding was already cleared.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class PortraitDialog_ViewBinding implements Unbinder {
  private PortraitDialog target;

  /**
   * Held apart from the dialog's fields so unbind can still detach the listener after those fields
   * are nulled. The other two view fields serve the same purpose.
   */
  private View takePhotoView;

  private View pickPictureView;

  private View cancelView;

  public PortraitDialog_ViewBinding(final PortraitDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'mTakePhoto' and method 'onViewClicked'");
    target.mTakePhoto = Utils.castView(view, R.id.take_photo, "field 'mTakePhoto'", TextView.class);
    takePhotoView = view;
    // Taps that arrive before this click has been handled are dropped, so one double tap cannot
    // fire take-photo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_picture, "field 'mPickPicture' and method 'onViewClicked'");
    target.mPickPicture = Utils.castView(view, R.id.pick_picture, "field 'mPickPicture'", TextView.class);
    pickPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.selector_cancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PortraitDialog target = this.target;
    // The target is cleared before any teardown, so a repeated unbind throws here and touches
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTakePhoto = null;
    target.mPickPicture = null;
    target.mCancel = null;

    // Removing the listeners drops their captured reference to the dialog, so the views no longer
    // keep it alive.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    pickPictureView.setOnClickListener(null);
    pickPictureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
