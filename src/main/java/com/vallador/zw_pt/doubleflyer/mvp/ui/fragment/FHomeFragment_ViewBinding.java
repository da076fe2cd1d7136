/*
 * Connects a FHomeFragment's view fields and click handling to views found under a layout root,
 * and later undoes that wiring. The constructor looks up each required view by id and casts it to
 * the field's declared type before storing it on the fragment. For clickable views it also keeps
 * its own reference and installs a debouncing listener that forwards to the fragment's
 * onViewClicked. unbind may run once after construction; it clears the fragment fields and
 * detaches every listener installed here, so the fragment stops holding the views once its layout
 * is gone.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FHomeFragment_ViewBinding implements Unbinder {
  private FHomeFragment target;

  /**
   * Views that received a click listener are kept here so unbind can remove exactly those
   * listeners; the fragment fields are not enough, because wait_to_do has no field.
   */
  private View personalCenterView;

  private View releaseView;

  private View teamPaperView;

  private View pointsView;

  private View healthView;

  private View waitToDoView;

  /**
   * Every lookup is required, so the layout must contain all of these ids with the expected
   * classes, or construction fails with an exception whose message uses the description string.
   */
  public FHomeFragment_ViewBinding(final FHomeFragment target, View source) {
    this.target = target;

    target.mHomeRecycler = Utils.findRequiredViewAsType(source, R.id.f_home_recycler, "field 'mHomeRecycler'", RecyclerView.class);
    View view;
    // A separate find-then-cast is used because the same view serves both as a field and as a
    // listener host; the description names both bindings, so a failure message says which one
    // broke.
    view = Utils.findRequiredView(source, R.id.personal_center, "field 'mPersonalCenter' and method 'onViewClicked'");
    target.mPersonalCenter = Utils.castView(view, R.id.personal_center, "field 'mPersonalCenter'", CircleImageView.class);
    personalCenterView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a rapid double
    // tap reaches onViewClicked once; all six listeners route to that one method, which has to
    // branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release, "field 'mRelease' and method 'onViewClicked'");
    target.mRelease = Utils.castView(view, R.id.release, "field 'mRelease'", LinearLayout.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", RelativeLayout.class);
    target.mFlWaitToDo = Utils.findRequiredViewAsType(source, R.id.fl_wait_to_do, "field 'mFlWaitToDo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.team_paper, "field 'mTeamPaper' and method 'onViewClicked'");
    target.mTeamPaper = Utils.castView(view, R.id.team_paper, "field 'mTeamPaper'", DragFloatActionButton.class);
    teamPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_points, "field 'mPoints' and method 'onViewClicked'");
    target.mPoints = Utils.castView(view, R.id.home_points, "field 'mPoints'", DragFloatActionButton.class);
    pointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_collect, "field 'mHealth' and method 'onViewClicked'");
    target.mHealth = Utils.castView(view, R.id.health_collect, "field 'mHealth'", DragFloatActionButton.class);
    healthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    // wait_to_do is bound for clicks only and has no fragment field, so waitToDoView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.wait_to_do, "method 'onViewClicked'");
    waitToDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field first makes a second unbind fail fast with
    // IllegalStateException instead of touching views that were already cleared.
    FHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeRecycler = null;
    target.mPersonalCenter = null;
    target.mRelease = null;
    target.mActionBar = null;
    target.mFlWaitToDo = null;
    target.mTeamPaper = null;
    target.mPoints = null;
    target.mHealth = null;
    target.smartLayout = null;

    // Listeners are removed from the views themselves because a view can outlive this binding, and
    // its listener would otherwise keep the fragment reachable.
    personalCenterView.setOnClickListener(null);
    personalCenterView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
    teamPaperView.setOnClickListener(null);
    teamPaperView = null;
    pointsView.setOnClickListener(null);
    pointsView = null;
    healthView.setOnClickListener(null);
    healthView = null;
    waitToDoView.setOnClickListener(null);
    waitToDoView = null;
  }
}
