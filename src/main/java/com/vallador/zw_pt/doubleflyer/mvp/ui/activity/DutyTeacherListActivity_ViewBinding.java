/*
 * Binds the teacher picker's back button, title, search field and list to the activity's fields.
 * The back button forwards debounced clicks to `onViewClicked`. Every lookup is required, so a
 * missing id fails at bind time. `unbind` nulls the fields, detaches the single listener, and
 * throws if called twice.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class DutyTeacherListActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until `unbind`, which uses its null state to detect a repeated call.
   */
  private DutyTeacherListActivity target;

  /**
   * Kept so `unbind` can remove the click listener after the activity field is cleared.
   */
  private View backView;

  public DutyTeacherListActivity_ViewBinding(DutyTeacherListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DutyTeacherListActivity_ViewBinding(final DutyTeacherListActivity target, View source) {
    this.target = target;

    View view;
    // The back id comes from the library's R class, the same one the activity's annotation uses,
    // so the ids match.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.search_parent, "field 'etSearch'", EditText.class);
    target.rcy = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.teacher_select_recycler, "field 'rcy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DutyTeacherListActivity target = this.target;
    // Clearing twice throws instead of touching views that are already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.etSearch = null;
    target.rcy = null;

    // Detaching the listener lets the back view stop referencing the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
