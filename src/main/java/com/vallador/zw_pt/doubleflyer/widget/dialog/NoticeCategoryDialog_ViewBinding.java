/*
 * Binds NoticeCategoryDialog's list, next button and cancel icon from a root view, and removes
 * those bindings in unbind. next and cancel get debouncing listeners that both call onViewClicked,
 * which tells them apart by view id. Their views are kept in fields so unbind can detach the
 * listeners later.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class NoticeCategoryDialog_ViewBinding implements Unbinder {
  private NoticeCategoryDialog target;

  private View view7f0a06c5;

  private View view7f0a0167;

  @UiThread
  public NoticeCategoryDialog_ViewBinding(final NoticeCategoryDialog target, View source) {
    this.target = target;

    View view;
    // The RecyclerView needs only a field. It has no click binding, so no view is stored for it.
    target.mRvNoticeCategory = Utils.findRequiredViewAsType(source, R.id.rv_notice_category, "field 'mRvNoticeCategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onViewClicked'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    view7f0a06c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", ImageView.class);
    view7f0a0167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeCategoryDialog target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNoticeCategory = null;
    target.mNext = null;
    target.mCancel = null;

    // The stored views are used only here, to drop their listeners before they are released.
    view7f0a06c5.setOnClickListener(null);
    view7f0a06c5 = null;
    view7f0a0167.setOnClickListener(null);
    view7f0a0167 = null;
  }
}
