/*
 * Wires the remark template dialog's clicks. The cancel view calls the no-argument onViewClicked,
 * and each of the five template views calls onViewClicked with the tapped view. Each wired view is
 * kept so that unbind can detach its listener, and unbind may run only once.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class RemarkTemplateDialog_ViewBinding implements Unbinder {
  private RemarkTemplateDialog target;

  /**
   * Held only so unbind can remove the listener, because the dialog keeps no fields for these
   * views.
   */
  private View dismissView;
  private View remarkTemplate1View;
  private View remarkTemplate2View;
  private View remarkTemplate3View;
  private View remarkTemplate4View;
  private View remarkTemplate5View;

  public RemarkTemplateDialog_ViewBinding(final RemarkTemplateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the method name if the layout lacks
    // this id, so all six ids must exist for the dialog to bind.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    dismissView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs, so a quick
    // double tap normally reaches the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_template_1, "method 'onViewClicked'");
    remarkTemplate1View = view;
    // p0 is the clicked view, which the dialog casts to TextView to read the template text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_template_2, "method 'onViewClicked'");
    remarkTemplate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_template_3, "method 'onViewClicked'");
    remarkTemplate3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_template_4, "method 'onViewClicked'");
    remarkTemplate4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_template_5, "method 'onViewClicked'");
    remarkTemplate5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind trips this check instead of calling
    // setOnClickListener on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
    remarkTemplate1View.setOnClickListener(null);
    remarkTemplate1View = null;
    remarkTemplate2View.setOnClickListener(null);
    remarkTemplate2View = null;
    remarkTemplate3View.setOnClickListener(null);
    remarkTemplate3View = null;
    remarkTemplate4View.setOnClickListener(null);
    remarkTemplate4View = null;
    remarkTemplate5View.setOnClickListener(null);
    remarkTemplate5View = null;
  }
}
