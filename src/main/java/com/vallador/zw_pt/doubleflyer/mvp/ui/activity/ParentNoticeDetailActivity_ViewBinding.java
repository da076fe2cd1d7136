/*
 * Links ParentNoticeDetailActivity's five text fields and two clickable views to its layout, and
 * releases them in unbind. Each field is looked up by id and cast to TextView. The back view and
 * the receivers view both get a listener that calls the same onViewClicked(View), which tells them
 * apart by the clicked view's id. unbind sets the fields to null, clears both listeners and
 * refuses to run twice.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ParentNoticeDetailActivity_ViewBinding implements Unbinder {
  private ParentNoticeDetailActivity target;

  /**
   * Both click views are kept so that unbind can detach their listeners.
   */
  private View view7f0a00f6;

  private View view7f0a0604;

  public ParentNoticeDetailActivity_ViewBinding(ParentNoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParentNoticeDetailActivity_ViewBinding(final ParentNoticeDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view; each view is saved in view7f0a00f6 or view7f0a0604 before
    // this variable is overwritten.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.noticeDetailTitle = Utils.findRequiredViewAsType(source, R.id.notice_detail_title, "field 'noticeDetailTitle'", TextView.class);
    target.noticeDetailName = Utils.findRequiredViewAsType(source, R.id.notice_detail_name, "field 'noticeDetailName'", TextView.class);
    target.noticeDetailTime = Utils.findRequiredViewAsType(source, R.id.notice_detail_time, "field 'noticeDetailTime'", TextView.class);
    target.noticeDetailContent = Utils.findRequiredViewAsType(source, R.id.notice_detail_content, "field 'noticeDetailContent'", TextView.class);
    // This view has no field of its own. It is looked up only to attach the click handler, and the
    // lookup fails if the layout lacks it.
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "method 'onViewClicked'");
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_search_receive, "method 'onViewClicked'");
    view7f0a0604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ParentNoticeDetailActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.noticeDetailTitle = null;
    target.noticeDetailName = null;
    target.noticeDetailTime = null;
    target.noticeDetailContent = null;

    // The listeners are cleared so the views no longer refer to the activity after unbinding.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a0604.setOnClickListener(null);
    view7f0a0604 = null;
  }
}
