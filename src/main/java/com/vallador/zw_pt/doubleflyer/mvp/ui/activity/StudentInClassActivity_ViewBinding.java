/*
 * Wires StudentInClassActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each required view and casts it to the field's type. The three
 * clickable views get listeners that all route to onViewClicked. unbind clears the fields and
 * listeners and may run only once per binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.zhihu.matisse.R;

public class StudentInClassActivity_ViewBinding implements Unbinder {
  private StudentInClassActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View backClickView;

  private View rightTitleClickView;

  private View lookMyEvaClickView;

  public StudentInClassActivity_ViewBinding(StudentInClassActivity target) {
    // Without a given root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StudentInClassActivity_ViewBinding(final StudentInClassActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is absent or of the wrong type causes an error that names the field,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backClickView = view;
    // The debouncing listener filters out rapid repeat clicks before it forwards to onViewClicked.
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
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.look_my_eva, "field 'lookMyEva' and method 'onViewClicked'");
    target.lookMyEva = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.look_my_eva, "field 'lookMyEva'", RelativeLayout.class);
    lookMyEvaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.studentRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.student_recycler, "field 'studentRecycler'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.side_bar, "field 'mSideBar'", WaveSideBar.class);
  }

  @Override
  public void unbind() {
    StudentInClassActivity target = this.target;
    // A second call throws, because target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rightTitle = null;
    target.lookMyEva = null;
    target.studentRecycler = null;
    target.mSideBar = null;

    // Listeners are removed so the views no longer route clicks to the released activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightTitleClickView.setOnClickListener(null);
    rightTitleClickView = null;
    lookMyEvaClickView.setOnClickListener(null);
    lookMyEvaClickView = null;
  }
}
