/*
 * Looks up the eleven views used by DayCheckStuEntryInfoActivity: back, title and more controls,
 * the submit button and its container, the info and creation-time sections, the remark input, the
 * scroll container and the image widget. It stores them in the activity's fields and clears those
 * fields in unbind. Each lookup throws if its id is missing or the view has a different type, so
 * every id must exist in the layout.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckImageView;
import com.zhihu.matisse.R;

public class DayCheckStuEntryInfoActivity_ViewBinding implements Unbinder {
  private DayCheckStuEntryInfoActivity target;

  /**
   * Binds against the whole window, so the content view has to be set before this constructor is
   * called.
   */
  public DayCheckStuEntryInfoActivity_ViewBinding(DayCheckStuEntryInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DayCheckStuEntryInfoActivity_ViewBinding(DayCheckStuEntryInfoActivity target,
      View source) {
    this.target = target;

    // Only mBack uses the R class imported at the top; the other ten ids come from the app
    // package's R.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", BackView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mRightMore = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.right_more, "field 'mRightMore'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'submit'", TextView.class);
    target.entryInfoRoot = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.entry_info_root, "field 'entryInfoRoot'", LinearLayout.class);
    target.entryCreateTimeRoot = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.entry_create_time_root, "field 'entryCreateTimeRoot'", LinearLayout.class);
    target.entryCreateTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.entry_create_time, "field 'entryCreateTime'", TextView.class);
    target.entryRemark = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.entry_remark, "field 'entryRemark'", EditText.class);
    target.submitRoot = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.submit_root, "field 'submitRoot'", FrameLayout.class);
    target.dayCheckScroll = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.day_check_scroll, "field 'dayCheckScroll'", NestedScrollView.class);
    // The field named images holds a DayCheckImageView found under the day_check_image id.
    target.images = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.day_check_image, "field 'images'", DayCheckImageView.class);
  }

  @Override
  public void unbind() {
    DayCheckStuEntryInfoActivity target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields assigned in the constructor are reset here, so the activity must not touch
    // them once unbound.
    target.mBack = null;
    target.mTitle = null;
    target.mRightMore = null;
    target.submit = null;
    target.entryInfoRoot = null;
    target.entryCreateTimeRoot = null;
    target.entryCreateTime = null;
    target.entryRemark = null;
    target.submitRoot = null;
    target.dayCheckScroll = null;
    target.images = null;
  }
}
