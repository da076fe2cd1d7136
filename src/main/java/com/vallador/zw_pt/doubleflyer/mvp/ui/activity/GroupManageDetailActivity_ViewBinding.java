/*
 * Connects GroupManageDetailActivity's fields to the views under a root view, and routes four of
 * those views' clicks to onViewClicked. The clickable views are also kept in fields of their own,
 * so unbind can detach their listeners. Each binding fails at once if a view is missing or has the
 * wrong type. unbind may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class GroupManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, and unbind uses it to detect a second call.
   */
  private GroupManageDetailActivity target;

  /**
   * The four view fields hold the clicked views apart from the activity's fields, so listeners can
   * still be removed after those fields are nulled.
   */
  private View viewBack;

  private View viewChangeGroup;

  private View viewLookMore;

  private View viewDelete;

  /**
   * Uses the window's decor view as the root, so it must run after the content view is set.
   */
  public GroupManageDetailActivity_ViewBinding(GroupManageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupManageDetailActivity_ViewBinding(final GroupManageDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception thrown when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    viewBack = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, which keeps a double tap from firing the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are only located and cast, and need no listener.
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mNameGroup = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.name_group, "field 'mNameGroup'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.change_group, "field 'mChangeGroup' and method 'onViewClicked'");
    target.mChangeGroup = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.change_group, "field 'mChangeGroup'", LinearLayout.class);
    viewChangeGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvGroupPeople = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_group_people, "field 'mRvGroupPeople'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.look_more, "field 'mLookMore' and method 'onViewClicked'");
    target.mLookMore = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.look_more, "field 'mLookMore'", FrameLayout.class);
    viewLookMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.delete, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.delete, "field 'mDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupManageDetailActivity target = this.target;
    // A second unbind throws instead of running silently on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mNameGroup = null;
    target.mChangeGroup = null;
    target.mRvGroupPeople = null;
    target.mLookMore = null;
    target.mDelete = null;

    // Removing each listener drops the views' reference back to the activity through the anonymous
    // listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChangeGroup.setOnClickListener(null);
    viewChangeGroup = null;
    viewLookMore.setOnClickListener(null);
    viewLookMore = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
