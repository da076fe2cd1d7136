/*
 * Butter Knife binding that assigns the list and progress views of HomeworkSubmitFragment from the
 * inflated layout and nulls them in unbind, which throws if called twice. Once unbound, both
 * fragment fields are null, which is why hideLoading checks them before use.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class HomeworkSubmitFragment_ViewBinding implements Unbinder {
  private HomeworkSubmitFragment target;

  public HomeworkSubmitFragment_ViewBinding(HomeworkSubmitFragment target, View source) {
    this.target = target;

    target.mRvReadOver = Utils.findRequiredViewAsType(source, R.id.rv_read_over, "field 'mRvReadOver'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkSubmitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReadOver = null;
    target.mProgress = null;
  }
}
