/*
 * Binds the list screen's six views under a root view into the activity's fields and sends taps on
 * back and edit to the activity's onViewClicked. Lookups throw when an id is missing or has the
 * wrong type, so binding has to happen after the layout is set. The two clickable views are also
 * kept here, so unbind can clear the activity's fields and then detach both listeners.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.alex.drop.DropDownMenu;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class ResourceAssistantListActivity_ViewBinding implements Unbinder {
  private ResourceAssistantListActivity target;

  private View view7f0a00f6;

  private View view7f0a034a;

  public ResourceAssistantListActivity_ViewBinding(ResourceAssistantListActivity target) {
    // Binds against the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResourceAssistantListActivity_ViewBinding(final ResourceAssistantListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.edit, "field 'mEdit' and method 'onViewClicked'");
    target.mEdit = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.edit, "field 'mEdit'", ImageView.class);
    view7f0a034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drop-down, search box and list are only bound, not listened to. The activity attaches
    // their listeners itself in setAdapter.
    target.mDrop = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.drop, "field 'mDrop'", DropDownMenu.class);
    target.mSearch = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.search, "field 'mSearch'", EditText.class);
    target.mRvRes = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_res, "field 'mRvRes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResourceAssistantListActivity target = this.target;
    // Unbinding twice throws rather than clearing twice, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mEdit = null;
    target.mDrop = null;
    target.mSearch = null;
    target.mRvRes = null;

    // Detaching the listeners releases their captured reference to the activity after its fields
    // have been cleared.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a034a.setOnClickListener(null);
    view7f0a034a = null;
  }
}
