/*
 * Binds VotePeopleActivity's back view and voter list, and sends back taps to its no-argument
 * onViewClicked. The constructor keeps the back view in backClick so that unbind, which may run
 * only once, can clear both target fields and remove the listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class VotePeopleActivity_ViewBinding implements Unbinder {
  private VotePeopleActivity target;

  private View backClick;

  public VotePeopleActivity_ViewBinding(VotePeopleActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public VotePeopleActivity_ViewBinding(final VotePeopleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored, which matches the handler's empty parameter list.
        target.onViewClicked();
      }
    });
    target.mRvVotePeople = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_vote_people, "field 'mRvVotePeople'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VotePeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRvVotePeople = null;

    backClick.setOnClickListener(null);
    backClick = null;
  }
}
