/*
 * Binds CloudSearchActivity's view fields to views looked up by id in a source view, and sends
 * debounced clicks on the cancel view to the activity's onViewClicked. The constructor does all
 * lookups and wiring at once. unbind clears those fields and the click listener, and may run only
 * once per binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

/**
 * Holds the target only until unbind; a null target marks the binding as cleared.
 */
public class CloudSearchActivity_ViewBinding implements Unbinder {
  private CloudSearchActivity target;

  /**
   * Kept apart from target.cancel so unbind can still remove the listener after the field is
   * nulled.
   */
  private View cancelView;

  public CloudSearchActivity_ViewBinding(CloudSearchActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CloudSearchActivity_ViewBinding(final CloudSearchActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    // The cancel view is looked up once and then cast, because the same view serves both the field
    // and the click listener.
    View view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchTip = Utils.findRequiredViewAsType(source, R.id.search_tip, "field 'searchTip'", RecyclerView.class);
    target.searchResult = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'searchResult'", RecyclerView.class);
    target.autoSearch = Utils.findRequiredViewAsType(source, R.id.auto_search, "field 'autoSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CloudSearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContent = null;
    target.cancel = null;
    target.searchTip = null;
    target.searchResult = null;
    target.autoSearch = null;

    // Clearing the listener drops the anonymous class, which holds a reference to the target
    // activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
