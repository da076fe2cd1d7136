/*
 * Connects an ElectiveClassStuActivity's views to its fields and sends clicks on the back and sure
 * views to onViewClicked, which tells them apart by view id. Each lookup throws if the view is
 * missing or has the wrong type. The two clickable views are kept in fields so unbind can detach
 * their listeners. After unbind, target is null and a second call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.zhihu.matisse.R;

public class ElectiveClassStuActivity_ViewBinding implements Unbinder {
  private ElectiveClassStuActivity target;

  private View view2131362038;

  private View view2131364287;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ElectiveClassStuActivity_ViewBinding(ElectiveClassStuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectiveClassStuActivity_ViewBinding(final ElectiveClassStuActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    // Holds the back view so its listener can be removed in unbind.
    view2131362038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mStudentRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.student_recycler, "field 'mStudentRecycler'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.side_bar, "field 'mSideBar'", WaveSideBar.class);
    // sure is required even when the activity keeps it hidden, so the layout must always contain
    // it.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure'", TextView.class);
    view2131364287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearch = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.search, "field 'mSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ElectiveClassStuActivity target = this.target;
    // A null target means unbind already ran; clearing it first makes this check catch every
    // repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mStudentRecycler = null;
    target.mSideBar = null;
    target.mSure = null;
    target.mSearch = null;

    // Detaching both listeners drops their references to the activity.
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
    view2131364287.setOnClickListener(null);
    view2131364287 = null;
  }
}
