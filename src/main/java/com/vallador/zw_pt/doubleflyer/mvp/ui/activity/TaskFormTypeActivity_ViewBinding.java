/*
 * Binds the views of a TaskFormTypeActivity to its fields and sends clicks on eight of them to its
 * single onViewClicked handler, then undoes this on unbind. The constructor finds each view under
 * the given root and casts it into the matching field. For each clickable view, it also keeps the
 * view in a private field so that unbind can later detach the listener. unbind can run once after
 * construction; it clears the activity's fields and every listener installed here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class TaskFormTypeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TaskFormTypeActivity target;

  /**
   * Each ClickView field holds a view that got a click listener, kept only so unbind can remove
   * that listener and drop the reference.
   */
  private View backClickView;

  private View rlSingleLineClickView;

  private View rlMoreLineClickView;

  private View rlNumberClickView;

  private View rlDateClickView;

  private View rlRadioClickView;

  private View rlCheckClickView;

  private View rlImageClickView;

  public TaskFormTypeActivity_ViewBinding(TaskFormTypeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found; the content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TaskFormTypeActivity_ViewBinding(final TaskFormTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is absent, so a layout missing
    // any of these views fails here rather than leaving a null field; the description string only
    // feeds that message.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backClickView = view;
    // DebouncingOnClickListener drops further taps until it re-enables itself on the main thread,
    // so a quick double tap reaches onViewClicked once; every clickable view here shares that
    // handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and action bar are bound without listeners, so they have no entry in unbind's listener
    // cleanup.
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'mActionBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.rl_single_line, "field 'mRlSingleLine' and method 'onViewClicked'");
    target.mRlSingleLine = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.rl_single_line, "field 'mRlSingleLine'", RelativeLayout.class);
    rlSingleLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.rl_more_line, "field 'mRlMoreLine' and method 'onViewClicked'");
    target.mRlMoreLine = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.rl_more_line, "field 'mRlMoreLine'", RelativeLayout.class);
    rlMoreLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.rl_number, "field 'mRlNumber' and method 'onViewClicked'");
    target.mRlNumber = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.rl_number, "field 'mRlNumber'", RelativeLayout.class);
    rlNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.rl_date, "field 'mRlDate' and method 'onViewClicked'");
    target.mRlDate = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.rl_date, "field 'mRlDate'", RelativeLayout.class);
    rlDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.rl_radio, "field 'mRlRadio' and method 'onViewClicked'");
    target.mRlRadio = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.rl_radio, "field 'mRlRadio'", RelativeLayout.class);
    rlRadioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.rl_check, "field 'mRlCheck' and method 'onViewClicked'");
    target.mRlCheck = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.rl_check, "field 'mRlCheck'", RelativeLayout.class);
    rlCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image row is the last of seven form-type rows wired the same way: find, cast into its
    // field, remember, attach a debounced forwarder.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.rl_image, "field 'mRlImage' and method 'onViewClicked'");
    target.mRlImage = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.rl_image, "field 'mRlImage'", RelativeLayout.class);
    rlImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskFormTypeActivity target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind throw
    // instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, the non-clickable title and action bar
    // included.
    target.mBack = null;
    target.mTitle = null;
    target.mActionBar = null;
    target.mRlSingleLine = null;
    target.mRlMoreLine = null;
    target.mRlNumber = null;
    target.mRlDate = null;
    target.mRlRadio = null;
    target.mRlCheck = null;
    target.mRlImage = null;

    // Listeners are removed before the remembered views are dropped; each forwarder captures the
    // activity, so leaving it attached would keep the activity reachable from the view tree.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rlSingleLineClickView.setOnClickListener(null);
    rlSingleLineClickView = null;
    rlMoreLineClickView.setOnClickListener(null);
    rlMoreLineClickView = null;
    rlNumberClickView.setOnClickListener(null);
    rlNumberClickView = null;
    rlDateClickView.setOnClickListener(null);
    rlDateClickView = null;
    rlRadioClickView.setOnClickListener(null);
    rlRadioClickView = null;
    rlCheckClickView.setOnClickListener(null);
    rlCheckClickView = null;
    rlImageClickView.setOnClickListener(null);
    rlImageClickView = null;
  }
}
