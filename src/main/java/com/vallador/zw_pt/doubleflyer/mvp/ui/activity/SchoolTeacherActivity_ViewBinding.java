/*
 * Binds SchoolTeacherActivity's view fields in the same way as the leave binding, and also
 * connects the back button's clicks to onViewClicked. The back view is kept in a field so that
 * unbind can remove its click listener after clearing the other fields. The single-argument
 * constructor searches the window's decor view, and each required lookup fails with the field name
 * when a view is missing or has the wrong type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.zhihu.matisse.R;

public class SchoolTeacherActivity_ViewBinding implements Unbinder {
  private SchoolTeacherActivity target;

  /**
   * Holds the back view only so that unbind can detach its click listener.
   */
  private View view7f0a00f6;

  public SchoolTeacherActivity_ViewBinding(SchoolTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolTeacherActivity_ViewBinding(final SchoolTeacherActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    view7f0a00f6 = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap does not close the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mTeacherSelectRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.teacher_select_recycler, "field 'mTeacherSelectRecycler'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.side_bar, "field 'mSideBar'", WaveSideBar.class);
    target.mCbClass = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.cb_class, "field 'mCbClass'", CheckBox.class);
    target.mCbGrade = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.cb_grade, "field 'mCbGrade'", CheckBox.class);
    target.mCbSubject = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.cb_subject, "field 'mCbSubject'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SchoolTeacherActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTeacherSelectRecycler = null;
    target.mSideBar = null;
    target.mCbClass = null;
    target.mCbGrade = null;
    target.mCbSubject = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // click handler.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
  }
}
