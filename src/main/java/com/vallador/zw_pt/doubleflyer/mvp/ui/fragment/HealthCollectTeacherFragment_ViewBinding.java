/*
 * Butter Knife binding for HealthCollectTeacherFragment: the constructor looks up each annotated
 * view in the inflated layout, casts it and stores it in the fragment's field, then wires the date
 * label's click to onViewClicked. unbind reverses this, nulling the fields and detaching the click
 * listener, and may run only once per binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.DragFloatActionButton;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthCollectTeacherFragment_ViewBinding implements Unbinder {
  private HealthCollectTeacherFragment target;

  private View tvChoiceDateView;

  public HealthCollectTeacherFragment_ViewBinding(final HealthCollectTeacherFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.student_select_recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.mSlideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'mSlideBar'", WaveSideBar.class);
    // Fetched untyped first because the same view is both a field and a click source; kept in
    // tvChoiceDateView so unbind can remove the listener.
    View view = Utils.findRequiredView(source, R.id.tv_choice_date, "field 'tvChoiceDate' and method 'onViewClicked'");
    target.tvChoiceDate = Utils.castView(view, R.id.tv_choice_date, "field 'tvChoiceDate'", TextView.class);
    tvChoiceDateView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap opens one
    // date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.sendTeacher = Utils.findRequiredViewAsType(source, R.id.send_teacher, "field 'sendTeacher'", DragFloatActionButton.class);
  }

  @Override
  public void unbind() {
    HealthCollectTeacherFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvProgress = null;
    target.mSlideBar = null;
    target.tvChoiceDate = null;
    target.smartLayout = null;
    target.sendTeacher = null;

    tvChoiceDateView.setOnClickListener(null);
    tvChoiceDateView = null;
  }
}
