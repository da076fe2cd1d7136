/*
 * Fills the forgot-password activity's view fields from its layout and sends taps on the back,
 * get-code and next views to the activity's one onViewClicked handler. The constructor finds each
 * view by id under the given root, casts it to the field's type and stores it on the target. It
 * also keeps its own reference to each clickable view so that unbind can detach that view's
 * listener. unbind may run only once after binding; it clears the target's fields and all three
 * listeners.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View backView;

  private View getCodeView;

  private View forgotNextView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups throw.
   */
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backView = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still being
    // handled. The activity's handler tells the three views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.forgotPhone = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.forgot_phone, "field 'forgotPhone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sms_code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.forgot_next, "field 'forgotNext' and method 'onViewClicked'");
    target.forgotNext = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.forgot_next, "field 'forgotNext'", TextView.class);
    forgotNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // target is nulled on the first call, so a second call fails loudly instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.forgotPhone = null;
    target.code = null;
    target.getCode = null;
    target.forgotNext = null;

    // The saved view references are still needed here because the target's fields were nulled
    // above. Clearing the listeners stops the views from holding the activity through their
    // anonymous click handlers.
    backView.setOnClickListener(null);
    backView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    forgotNextView.setOnClickListener(null);
    forgotNextView = null;
  }
}
