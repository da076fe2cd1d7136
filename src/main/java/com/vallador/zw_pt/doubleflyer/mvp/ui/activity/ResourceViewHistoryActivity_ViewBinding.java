/*
 * Wires the views of a resource view-history screen into fields of the given
 * ResourceViewHistoryActivity and sends their clicks to its onViewClicked. The two-argument
 * constructor looks up each view by id under a root view and casts it to the field's type, failing
 * with a message that names the field if a view is missing or has the wrong type. Five clickable
 * views get debounced listeners that all call the same handler, which tells them apart by the view
 * it receives. unbind undoes this once: it clears the activity's fields, detaches each listener,
 * and throws if called again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ResourceViewHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a repeated
   * call.
   */
  private ResourceViewHistoryActivity target;

  /**
   * These five views are kept only so unbind can remove the listeners installed on them; back has
   * no field in the activity, so this reference is the only one to it.
   */
  private View rightTitleClick;
  private View cbAllClick;
  private View tvAllSelectClick;
  private View tvToDeleteClick;
  private View backClick;

  @UiThread
  public ResourceViewHistoryActivity_ViewBinding(ResourceViewHistoryActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceViewHistoryActivity_ViewBinding(final ResourceViewHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right_title is both a field and a click target, so it is found as a plain View, cast for the
    // field, and the uncast reference is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClick = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.rcyResourceViewHistory = Utils.findRequiredViewAsType(source, R.id.rcy_resource_view_history, "field 'rcyResourceViewHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    cbAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all_select, "field 'tvAll'", TextView.class);
    tvAllSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_delete, "field 'tvToDelete' and method 'onViewClicked'");
    target.tvToDelete = Utils.castView(view, R.id.tv_to_delete, "field 'tvToDelete'", TextView.class);
    tvToDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomFunc = Utils.findRequiredViewAsType(source, R.id.ll_bottom_func, "field 'llBottomFunc'", LinearLayout.class);
    // back is looked up only for its click; nothing is cast or assigned to the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceViewHistoryActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightTitle = null;
    target.search = null;
    target.rcyResourceViewHistory = null;
    target.cbAll = null;
    target.tvAll = null;
    target.tvToDelete = null;
    target.llBottomFunc = null;

    // Listeners are removed through the stored views because the activity fields were just cleared
    // and back never had one.
    rightTitleClick.setOnClickListener(null);
    rightTitleClick = null;
    cbAllClick.setOnClickListener(null);
    cbAllClick = null;
    tvAllSelectClick.setOnClickListener(null);
    tvAllSelectClick = null;
    tvToDeleteClick.setOnClickListener(null);
    tvToDeleteClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
