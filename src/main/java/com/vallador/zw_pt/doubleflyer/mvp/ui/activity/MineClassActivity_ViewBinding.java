/*
 * Binds the views of a MineClassActivity layout to the activity's fields and sends clicks on seven
 * of them to the activity's single onViewClicked method. The constructor looks up each required
 * view by id under a root view, casts it to the field's type and assigns it to the target. For
 * each clickable view it also keeps a private reference, so that unbind can remove the listener
 * later. unbind clears every field and listener and can run only once. A second call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class MineClassActivity_ViewBinding implements Unbinder {
  private MineClassActivity target;

  public MineClassActivity_ViewBinding(MineClassActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public MineClassActivity_ViewBinding(final MineClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the hierarchy, and the description string
    // names the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    // The view is kept in a field of this binding because unbind must later detach the listener
    // set on the next line.
    backView = view;
    // DebouncingOnClickListener filters rapid repeated clicks and only then forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views route to this same method, so onViewClicked has to tell them
        // apart by the view it receives, e.g. by its id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and nothing is kept for them in
    // this binding.
    target.mClassName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.class_name, "field 'mClassName'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.show_class, "field 'mShowClass' and method 'onViewClicked'");
    target.mShowClass = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.show_class, "field 'mShowClass'", LinearLayout.class);
    showClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollBg = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.scroll_bg, "field 'mScrollBg'", FrameLayout.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.roster, "field 'mRoster' and method 'onViewClicked'");
    target.mRoster = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.roster, "field 'mRoster'", TextView.class);
    rosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.homework, "field 'mHomework' and method 'onViewClicked'");
    target.mHomework = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.homework, "field 'mHomework'", TextView.class);
    homeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.scores, "field 'mScores' and method 'onViewClicked'");
    target.mScores = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.scores, "field 'mScores'", TextView.class);
    scoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.course, "field 'mCourse' and method 'onViewClicked'");
    target.mCourse = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.course, "field 'mCourse'", TextView.class);
    courseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.friend_circle, "field 'mFriendCircle' and method 'onViewClicked'");
    target.mFriendCircle = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.friend_circle, "field 'mFriendCircle'", TextView.class);
    friendCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvDown = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTabBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tab_bar, "field 'mTabBar'", RelativeLayout.class);
    // The pager and the tab bar are only assigned here, and any adapter or page wiring is left to
    // the activity.
    target.mFunctionPager = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.function_pager, "field 'mFunctionPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineClassActivity target = this.target;
    // Nulling target below marks the binding as cleared, so a repeated unbind ends up here instead
    // of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity's references to the view hierarchy be released after
    // unbinding.
    target.mBack = null;
    target.mClassName = null;
    target.mShowClass = null;
    target.mScrollBg = null;
    target.mRoster = null;
    target.mHomework = null;
    target.mScores = null;
    target.mCourse = null;
    target.mFriendCircle = null;
    target.mIvDown = null;
    target.mTabBar = null;
    target.mFunctionPager = null;

    // Removing each listener drops the anonymous class, which holds the final target, so the views
    // no longer reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    showClassView.setOnClickListener(null);
    showClassView = null;
    rosterView.setOnClickListener(null);
    rosterView = null;
    homeworkView.setOnClickListener(null);
    homeworkView = null;
    scoresView.setOnClickListener(null);
    scoresView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    friendCircleView.setOnClickListener(null);
    friendCircleView = null;
  }

  /**
   * These fields are declared after the methods that use them, and Java allows this, but they are
   * set only for views that have click handlers.
   */
  private View backView;

  private View showClassView;

  private View rosterView;

  private View homeworkView;

  private View scoresView;

  private View courseView;

  private View friendCircleView;
}
