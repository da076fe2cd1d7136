/*
 * Binds the message-board activity's title, right-hand title and list views to its fields and
 * sends clicks on the right title and back views to its onViewClicked. The clickable views are
 * also held here so unbind can strip their listeners. unbind nulls everything and throws if it is
 * called again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class TeacherMessageBoardActivity_ViewBinding implements Unbinder {
  private TeacherMessageBoardActivity target;

  private View rightTitleView;

  private View backView;

  public TeacherMessageBoardActivity_ViewBinding(TeacherMessageBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherMessageBoardActivity_ViewBinding(final TeacherMessageBoardActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    View view;
    // The right title is both a field and a click target, so it is found once, cast, stored on the
    // activity and kept locally for unbinding.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.right_title, "field 'tvRightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRcy = Utils.findRequiredViewAsType(source, R.id.rcy_message_board, "field 'mRcy'", RecyclerView.class);
    // Back only gets a click handler; it has no field on the activity.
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
    TeacherMessageBoardActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails here instead of touching
    // released views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvRightTitle = null;
    target.mRcy = null;

    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
