/*
 * Binds ParentNoticeReceiveActivity's recycler and search box into its fields and sends
 * back-button clicks to onViewClicked, which takes no view argument. Unbind clears both fields and
 * the back listener, and it may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ParentNoticeReceiveActivity_ViewBinding implements Unbinder {
  private ParentNoticeReceiveActivity target;

  private View backView;

  @UiThread
  public ParentNoticeReceiveActivity_ViewBinding(ParentNoticeReceiveActivity target) {
    // The decor view is used as the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentNoticeReceiveActivity_ViewBinding(final ParentNoticeReceiveActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type.
    target.parentNoticeDetailRecycler = Utils.findRequiredViewAsType(source, R.id.parent_notice_detail_recycler, "field 'parentNoticeDetailRecycler'", RecyclerView.class);
    target.mSearchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'mSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler's signature takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentNoticeReceiveActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentNoticeDetailRecycler = null;
    target.mSearchContent = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
