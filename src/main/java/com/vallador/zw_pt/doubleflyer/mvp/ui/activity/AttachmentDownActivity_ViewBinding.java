/*
 * Connects AttachmentDownActivity's annotated fields to the views of a layout tree through
 * ButterKnife's helpers, and reverses that on unbind. The constructor finds each required id,
 * casts it to the field type and assigns it into the activity; the back, open and download views
 * also get a debounced listener forwarding to the activity's onViewClicked, which tells them apart
 * by id. unbind clears those fields and listeners exactly once; a second call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class AttachmentDownActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind call is recognised.
   */
  private AttachmentDownActivity target;

  /**
   * References kept only for the three clickable views, so their listeners can be removed later.
   */
  private View backView;

  private View openAttachmentView;

  private View downloadAttachmentView;

  public AttachmentDownActivity_ViewBinding(AttachmentDownActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AttachmentDownActivity_ViewBinding(final AttachmentDownActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the tree; the description string only labels that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backView = view;
    // Debouncing drops further clicks until the main thread re-enables them, so a quick double tap
    // on back cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.attachmentImg = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attachment_img, "field 'attachmentImg'", ImageView.class);
    target.attachmentName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attachment_name, "field 'attachmentName'", TextView.class);
    target.numberProgressBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.numberProgressBar, "field 'numberProgressBar'", NumberProgressBar.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.open_attachment, "field 'openAttachment' and method 'onViewClicked'");
    target.openAttachment = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.open_attachment, "field 'openAttachment'", TextView.class);
    openAttachmentView = view;
    // The open button shares the activity's single handler, which picks its branch from the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.download_attachment, "field 'downloadAttachment' and method 'onViewClicked'");
    target.downloadAttachment = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.download_attachment, "field 'downloadAttachment'", TextView.class);
    downloadAttachmentView = view;
    // A debounced download click also helps keep a second request from starting before onStart
    // disables the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttachmentDownActivity target = this.target;
    // Fails fast on a repeated unbind, before any of the cleared fields below are touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields leaves no bound view reachable through the activity
    // after unbind.
    target.back = null;
    target.title = null;
    target.attachmentImg = null;
    target.attachmentName = null;
    target.numberProgressBar = null;
    target.openAttachment = null;
    target.actionBar = null;
    target.downloadAttachment = null;

    // Each listener captures the activity, so detaching them keeps a surviving view from holding
    // it in memory.
    backView.setOnClickListener(null);
    backView = null;
    openAttachmentView.setOnClickListener(null);
    openAttachmentView = null;
    downloadAttachmentView.setOnClickListener(null);
    downloadAttachmentView = null;
  }
}
