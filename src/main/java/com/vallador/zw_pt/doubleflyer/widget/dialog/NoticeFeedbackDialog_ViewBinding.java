/*
 * Binds NoticeFeedbackDialog's confirm button, cancel icon, checkbox and help row from a root
 * view, and undoes this in unbind. Three of the four views, btn_sure, cancel and ll_help_feedback,
 * get debouncing click listeners that all forward to onViewClicked. Each of those three is kept in
 * a view field for later cleanup. The checkbox is only looked up and cast.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class NoticeFeedbackDialog_ViewBinding implements Unbinder {
  private NoticeFeedbackDialog target;

  private View view7f0a09bf;

  private View view7f0a0167;

  private View view7f0a05a5;

  @UiThread
  public NoticeFeedbackDialog_ViewBinding(final NoticeFeedbackDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.btn_sure, "field 'mSure'", TextView.class);
    view7f0a09bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", ImageView.class);
    view7f0a0167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no listener of its own here. onViewClicked reaches it only through the
    // ll_help_feedback row.
    target.mCbHelpFeedback = Utils.findRequiredViewAsType(source, R.id.cb_help_feedback, "field 'mCbHelpFeedback'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_help_feedback, "field 'mLlHelpFeedback' and method 'onViewClicked'");
    target.mLlHelpFeedback = Utils.castView(view, R.id.ll_help_feedback, "field 'mLlHelpFeedback'", LinearLayout.class);
    view7f0a05a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeFeedbackDialog target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSure = null;
    target.mCancel = null;
    target.mCbHelpFeedback = null;
    target.mLlHelpFeedback = null;

    // Each stored view drops its listener and is then released, so no listener still refers to the
    // dialog.
    view7f0a09bf.setOnClickListener(null);
    view7f0a09bf = null;
    view7f0a0167.setOnClickListener(null);
    view7f0a0167 = null;
    view7f0a05a5.setOnClickListener(null);
    view7f0a05a5 = null;
  }
}
