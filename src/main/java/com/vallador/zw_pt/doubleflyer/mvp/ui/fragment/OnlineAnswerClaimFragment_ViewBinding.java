/*
 * Copies the answer list and its pull-to-refresh container from an inflated layout into the
 * fragment's fields, and nulls them again in unbind. The source view must contain both ids. Each
 * binding object can be unbound once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;

public class OnlineAnswerClaimFragment_ViewBinding implements Unbinder {
  private OnlineAnswerClaimFragment target;

  public OnlineAnswerClaimFragment_ViewBinding(OnlineAnswerClaimFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'mRvAnswer'", RecyclerView.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'mSmartLayout'", SpringView.class);
  }

  @Override
  public void unbind() {
    OnlineAnswerClaimFragment target = this.target;
    // A second unbind finds target already null and throws, so a binding can only be released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAnswer = null;
    target.mSmartLayout = null;
  }
}
