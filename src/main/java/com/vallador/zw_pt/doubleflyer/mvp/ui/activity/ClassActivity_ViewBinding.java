/*
 * Connects ClassActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up the back, title, sure and list views inside the source view and stores them
 * in the activity. Back and sure get debouncing listeners that both call onViewClicked. unbind
 * clears those fields and listeners and drops the activity reference, so it may be called only
 * once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhihu.matisse.R;

public class ClassActivity_ViewBinding implements Unbinder {
  private ClassActivity target;

  /**
   * Holds the back view so that unbind can remove its listener.
   */
  private View view7f0a00f6;

  /**
   * Holds the sure view so that unbind can remove its listener.
   */
  private View view7f0a09bf;

  public ClassActivity_ViewBinding(ClassActivity target) {
    // With no source given, lookups search the whole window through its decor view, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ClassActivity_ViewBinding(final ClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the source, so a layout without back fails
    // right at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", TextView.class);
    view7f0a00f6 = view;
    // The debouncing listener drops a second click that arrives straight after the first, so a
    // double tap on back or sure runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure'", TextView.class);
    view7f0a09bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassActivity target = this.target;
    // A second unbind call reaches this point with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mSure = null;
    target.mRvList = null;

    // Removing the listeners also drops the anonymous listeners' hold on the activity.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a09bf.setOnClickListener(null);
    view7f0a09bf = null;
  }
}
