/*
 * Connects UnbindActivity's fields to views found under a root view. Clicks on the back and unbind
 * views are routed to the activity's onViewClicked(View). The constructor must run after the
 * layout is set, because every lookup is required. unbind() then releases each reference and
 * listener it set, and may run only once per binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.zhihu.matisse.R;

public class UnbindActivity_ViewBinding implements Unbinder {
  private UnbindActivity target;

  /**
   * Kept so unbind() can detach the click listener from the same view it was attached to.
   */
  private View backClickView;

  private View unbindClickView;

  public UnbindActivity_ViewBinding(UnbindActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public UnbindActivity_ViewBinding(final UnbindActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field and method when the id is absent, rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
    target.bindPortrait = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.bind_portrait, "field 'bindPortrait'", CircleImageView.class);
    target.bindWay = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.bind_way, "field 'bindWay'", TextView.class);
    target.bindNickname = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.bind_nickname, "field 'bindNickname'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.unbind, "field 'unbind' and method 'onViewClicked'");
    target.unbind = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.unbind, "field 'unbind'", TextView.class);
    unbindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnbindActivity target = this.target;
    // A second unbind() throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionBar = null;
    target.bindPortrait = null;
    target.bindWay = null;
    target.bindNickname = null;
    target.unbind = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
    unbindClickView.setOnClickListener(null);
    unbindClickView = null;
  }
}
