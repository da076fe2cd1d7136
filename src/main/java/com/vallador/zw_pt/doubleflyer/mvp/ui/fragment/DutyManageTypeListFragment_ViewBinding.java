/*
 * Binds the list, dropdown, date views and arrow to the fragment, and routes date-button clicks to
 * onViewClicked. The button view is kept in a field so unbind can detach its listener before
 * clearing the target's fields. Every lookup throws if its id is missing from the layout.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.alex.drop.DropDownMenu;
import com.vallador.zw_pt.doubleflyer.R;

public class DutyManageTypeListFragment_ViewBinding implements Unbinder {
  private DutyManageTypeListFragment target;

  private View btnDateView;

  public DutyManageTypeListFragment_ViewBinding(final DutyManageTypeListFragment target,
      View source) {
    this.target = target;

    View view;
    // The date button is looked up once and serves as both the bound field and the click source.
    // Its reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnDate, "field 'btnDate' and method 'onViewClicked'");
    target.btnDate = Utils.castView(view, R.id.btnDate, "field 'btnDate'", LinearLayout.class);
    btnDateView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a fast
    // double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivDownUp = Utils.findRequiredViewAsType(source, R.id.iv_down_up, "field 'ivDownUp'", ImageView.class);
    target.mDrop = Utils.findRequiredViewAsType(source, R.id.drop, "field 'mDrop'", DropDownMenu.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DutyManageTypeListFragment target = this.target;
    // A repeated unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDate = null;
    target.tvDate = null;
    target.ivDownUp = null;
    target.mDrop = null;
    target.rcy = null;

    // Removing the listener drops the reference from the view back to the fragment after
    // unbinding.
    btnDateView.setOnClickListener(null);
    btnDateView = null;
  }
}
