/*
 * Looks up the eleven views used by DayCheckStuEntryActivity and assigns them to its fields:
 * header controls, the date filter row and its label, the two return-state buttons, the search
 * box, the record list and the filter bar. unbind clears the same fields afterwards. Each lookup
 * throws if its id is missing or the view has a different type, so the layout must provide all
 * eleven.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class DayCheckStuEntryActivity_ViewBinding implements Unbinder {
  private DayCheckStuEntryActivity target;

  /**
   * Uses the window's decor view as the search root, which requires the activity's content view to
   * be set first.
   */
  public DayCheckStuEntryActivity_ViewBinding(DayCheckStuEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DayCheckStuEntryActivity_ViewBinding(DayCheckStuEntryActivity target, View source) {
    this.target = target;

    // mBack is resolved through the R class imported at the top, while every other id is qualified
    // with the app package's R.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", BackView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.right_title, "field 'mRightTitle'", TextView.class);
    target.mRightMore = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.right_more, "field 'mRightMore'", ImageView.class);
    target.entryDate = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.entry_date, "field 'entryDate'", LinearLayout.class);
    target.noReturnSchool = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.no_return_school, "field 'noReturnSchool'", TextView.class);
    target.returnSchool = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.return_school, "field 'returnSchool'", TextView.class);
    target.entryDateText = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.entry_date_text, "field 'entryDateText'", TextView.class);
    target.entryRv = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.day_check_entry_rv, "field 'entryRv'", RecyclerView.class);
    target.entrySearch = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.day_check_entry_search, "field 'entrySearch'", EditText.class);
    target.entryTop = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.entry_top, "field 'entryTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DayCheckStuEntryActivity target = this.target;
    // Because target is nulled on the first call, calling unbind twice throws rather than clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any click or presenter callback that
    // touches them after unbinding would fail.
    target.mBack = null;
    target.mTitle = null;
    target.mRightTitle = null;
    target.mRightMore = null;
    target.entryDate = null;
    target.noReturnSchool = null;
    target.returnSchool = null;
    target.entryDateText = null;
    target.entryRv = null;
    target.entrySearch = null;
    target.entryTop = null;
  }
}
