/*
 * Connects ClassCircleActivity's annotated fields and click handler to its layout. The constructor
 * finds the pager, class-name text, class layout and down arrow inside the source view and stores
 * them in the activity. The class layout and back view both get debouncing listeners that call
 * onViewClicked. Back is stored only in this binding and not in an activity field. unbind clears
 * the four fields and both listeners, and throws if it is called again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ClassCircleActivity_ViewBinding implements Unbinder {
  private ClassCircleActivity target;

  /**
   * Holds the class layout view so that unbind can remove its listener.
   */
  private View view7f0a01c6;

  /**
   * Holds the back view; the activity has no field for it, so this is the only reference used for
   * unbinding.
   */
  private View view7f0a00f6;

  public ClassCircleActivity_ViewBinding(ClassCircleActivity target) {
    // Searches the whole window, which needs the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public ClassCircleActivity_ViewBinding(final ClassCircleActivity target, View source) {
    this.target = target;

    View view;
    target.mCirclePager = Utils.findRequiredViewAsType(source, R.id.circle_pager, "field 'mCirclePager'", ViewPager.class);
    target.circleClassName = Utils.findRequiredViewAsType(source, R.id.circle_class_name, "field 'circleClassName'", TextView.class);
    // The same looked-up view serves both as the circleClassLayout field and as the click target;
    // castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.circle_class_layout, "field 'circleClassLayout' and method 'onViewClicked'");
    target.circleClassLayout = Utils.castView(view, R.id.circle_class_layout, "field 'circleClassLayout'", LinearLayout.class);
    view7f0a01c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDownGray = Utils.findRequiredViewAsType(source, R.id.down_gray, "field 'mDownGray'", ImageView.class);
    // Missing back ids fail here with an error that names only the method, because no field is
    // bound to this view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassCircleActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null binding fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCirclePager = null;
    target.circleClassName = null;
    target.circleClassLayout = null;
    target.mDownGray = null;

    view7f0a01c6.setOnClickListener(null);
    view7f0a01c6 = null;
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
  }
}
