/*
 * Looks up four views of DayCheckChooseStuActivity (back control, title, student list and search
 * box) in a view tree, stores them in the activity's fields, and clears those fields again in
 * unbind. Each lookup throws if its id is absent or the view has a different type, so the layout
 * must contain all four.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class DayCheckChooseStuActivity_ViewBinding implements Unbinder {
  private DayCheckChooseStuActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public DayCheckChooseStuActivity_ViewBinding(DayCheckChooseStuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DayCheckChooseStuActivity_ViewBinding(DayCheckChooseStuActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", BackView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.chooseRv = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.day_check_choose_stu_rv, "field 'chooseRv'", RecyclerView.class);
    target.chooseSearch = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.day_check_choose_search, "field 'chooseSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    DayCheckChooseStuActivity target = this.target;
    // Because target is nulled on the first call, a second unbind on the same instance throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.chooseRv = null;
    target.chooseSearch = null;
  }
}
