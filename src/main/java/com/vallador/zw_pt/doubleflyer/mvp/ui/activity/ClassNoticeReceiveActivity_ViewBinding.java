/*
 * Binds ClassNoticeReceiveActivity to its inflated views. The constructor finds the notice
 * recycler and the search box by id and stores them on the activity, then attaches a debounced
 * click on the back view that calls onViewClicked. unbind undoes this exactly once, nulling the
 * activity's view fields and removing that listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ClassNoticeReceiveActivity_ViewBinding implements Unbinder {
  private ClassNoticeReceiveActivity target;

  /**
   * Holds the back view so unbind can detach its click listener after the activity's fields are
   * cleared.
   */
  private View view2131362038;

  public ClassNoticeReceiveActivity_ViewBinding(ClassNoticeReceiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassNoticeReceiveActivity_ViewBinding(final ClassNoticeReceiveActivity target,
      View source) {
    this.target = target;

    View view;
    target.classNoticeDetailRecycler = Utils.findRequiredViewAsType(source, R.id.class_notice_detail_recycler, "field 'classNoticeDetailRecycler'", RecyclerView.class);
    target.mSearchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'mSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131362038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ClassNoticeReceiveActivity target = this.target;
    // Nulling target first makes a second unbind throw rather than touch views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classNoticeDetailRecycler = null;
    target.mSearchContent = null;

    view2131362038.setOnClickListener(null);
    view2131362038 = null;
  }
}
