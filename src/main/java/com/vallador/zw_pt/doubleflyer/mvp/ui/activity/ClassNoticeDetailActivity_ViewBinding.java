/*
 * Connects ClassNoticeDetailActivity's annotated fields and click handler to the views of its
 * layout, and later breaks those links. The constructor looks up each view by id under the given
 * root and stores it in the activity. It wires the back and recipient views to the activity's
 * onViewClicked. unbind then clears the fields and the listeners, and a binding can be unbound
 * only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class ClassNoticeDetailActivity_ViewBinding implements Unbinder {
  private ClassNoticeDetailActivity target;

  /**
   * Click targets are kept here so unbind can still detach their listeners after the activity's
   * fields have been cleared.
   */
  private View backView;

  private View lookSearchReceiveView;

  public ClassNoticeDetailActivity_ViewBinding(ClassNoticeDetailActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClassNoticeDetailActivity_ViewBinding(final ClassNoticeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this field description if the id is absent, so a layout without
    // these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.look_search_receive, "field 'lookSearchReceive' and method 'onViewClicked'");
    target.lookSearchReceive = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.look_search_receive, "field 'lookSearchReceive'", TextView.class);
    lookSearchReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noticeDetailTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.notice_detail_title, "field 'noticeDetailTitle'", TextView.class);
    target.noticeDetailName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.notice_detail_name, "field 'noticeDetailName'", TextView.class);
    target.noticeDetailTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.notice_detail_time, "field 'noticeDetailTime'", TextView.class);
    target.noticeDetailContent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.notice_detail_content, "field 'noticeDetailContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassNoticeDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.lookSearchReceive = null;
    target.noticeDetailTitle = null;
    target.noticeDetailName = null;
    target.noticeDetailTime = null;
    target.noticeDetailContent = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // classes.
    backView.setOnClickListener(null);
    backView = null;
    lookSearchReceiveView.setOnClickListener(null);
    lookSearchReceiveView = null;
  }
}
