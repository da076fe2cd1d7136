/*
 * Binds ThingsEntryListActivity's back view, title, header button, search box and list into its
 * fields, and sends clicks on the back view and the header button to onViewClicked. The
 * constructor resolves each id under the given root and throws if a view is missing or of the
 * wrong type. unbind reverses this by nulling the fields and removing both listeners, and it may
 * run only once.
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

public class ThingsEntryListActivity_ViewBinding implements Unbinder {
  private ThingsEntryListActivity target;

  /**
   * Kept so unbind can remove the back view's click listener.
   */
  private View view7f0903e1;

  private View view7f090433;

  public ThingsEntryListActivity_ViewBinding(ThingsEntryListActivity target) {
    // The decor view is the lookup root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ThingsEntryListActivity_ViewBinding(final ThingsEntryListActivity target, View source) {
    this.target = target;

    View view;
    // R here is the matisse library's class, so the back id comes from that library, while the
    // other ids use the app's R.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.things_new, "field 'mThingsNew' and method 'onViewClicked'");
    target.mThingsNew = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.things_new, "field 'mThingsNew'", TextView.class);
    view7f090433 = view;
    // Clicks that come close together are debounced before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearch = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.search, "field 'mSearch'", EditText.class);
    target.mRvThingsEntry = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_things_entry, "field 'mRvThingsEntry'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThingsEntryListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mThingsNew = null;
    target.mSearch = null;
    target.mRvThingsEntry = null;

    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
  }
}
