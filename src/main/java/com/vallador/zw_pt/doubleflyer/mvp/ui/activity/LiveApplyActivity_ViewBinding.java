/*
 * Binds LiveApplyActivity's views and click handlers to a view tree and clears them again. The
 * constructor finds each required view by id, stores it in the activity's field, and routes clicks
 * on back, right_title and live_cover to onViewClicked. It keeps those three views so that unbind
 * can remove their listeners. unbind nulls the activity's fields and the listeners, and it can
 * only succeed once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class LiveApplyActivity_ViewBinding implements Unbinder {
  private LiveApplyActivity target;

  private View backClickView;

  private View rightTitleClickView;

  private View liveCoverClickView;

  public LiveApplyActivity_ViewBinding(LiveApplyActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public LiveApplyActivity_ViewBinding(final LiveApplyActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field and method when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.live_title, "field 'liveTitle'", EditText.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.live_cover, "field 'liveCover' and method 'onViewClicked'");
    target.liveCover = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.live_cover, "field 'liveCover'", ImageView.class);
    liveCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveIntro = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.live_intro, "field 'liveIntro'", EditText.class);
  }

  @Override
  public void unbind() {
    LiveApplyActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.back = null;
    target.title = null;
    target.rightTitle = null;
    target.liveTitle = null;
    target.liveCover = null;
    target.liveIntro = null;

    // Removing the listeners drops their references to the activity, whose fields have just been
    // nulled.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightTitleClickView.setOnClickListener(null);
    rightTitleClickView = null;
    liveCoverClickView.setOnClickListener(null);
    liveCoverClickView = null;
  }
}
