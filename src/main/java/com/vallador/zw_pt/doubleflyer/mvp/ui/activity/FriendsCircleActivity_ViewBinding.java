/*
 * Fills the class feed/album activity's view fields from its layout and sends taps on four views
 * to the activity's onViewClicked. Each clickable view is stored in a private field here so unbind
 * can later remove its listener. The constructor requires every listed id to be present under the
 * root view. unbind may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class FriendsCircleActivity_ViewBinding implements Unbinder {
  private FriendsCircleActivity target;

  private View classCircleView;

  private View circleClassLayoutView;

  private View classMoreView;

  private View backView;

  /**
   * Looks views up from the window's decor view, so the content view must be set before this runs.
   */
  public FriendsCircleActivity_ViewBinding(FriendsCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendsCircleActivity_ViewBinding(final FriendsCircleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.class_circle, "field 'mClassCircle' and method 'onViewClicked'");
    target.mClassCircle = Utils.castView(view, R.id.class_circle, "field 'mClassCircle'", TextView.class);
    classCircleView = view;
    // All four listeners call the same handler, which switches on the tapped view's id. The
    // debouncing listener drops a tap that arrives while another is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCirclePager = Utils.findRequiredViewAsType(source, R.id.circle_pager, "field 'mCirclePager'", ViewPager.class);
    target.circleClassName = Utils.findRequiredViewAsType(source, R.id.circle_class_name, "field 'circleClassName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.circle_class_layout, "field 'circleClassLayout' and method 'onViewClicked'");
    target.circleClassLayout = Utils.castView(view, R.id.circle_class_layout, "field 'circleClassLayout'", LinearLayout.class);
    circleClassLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_more, "field 'mTvMore' and method 'onViewClicked'");
    target.mTvMore = Utils.castView(view, R.id.class_more, "field 'mTvMore'", ImageView.class);
    classMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDownGray = Utils.findRequiredViewAsType(source, R.id.down_gray, "field 'mDownGray'", ImageView.class);
    // The back view is bound only for its click, so it gets no activity field; its reference lives
    // only in backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendsCircleActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassCircle = null;
    target.mCirclePager = null;
    target.circleClassName = null;
    target.circleClassLayout = null;
    target.mTvMore = null;
    target.mDownGray = null;

    // Listeners are removed through the references saved here, since the target's fields are
    // already null by this point.
    classCircleView.setOnClickListener(null);
    classCircleView = null;
    circleClassLayoutView.setOnClickListener(null);
    circleClassLayoutView = null;
    classMoreView.setOnClickListener(null);
    classMoreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
