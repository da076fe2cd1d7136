/*
 * Binds the fragment's views by id, checking that each has the expected type, and routes clicks on
 * the add button to onViewClicked through a debouncing listener. unbind clears the three view
 * fields and detaches the listener. It may run only once: a second call throws because target is
 * already null.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.DragFloatActionButton;
import com.gjiazhe.wavesidebar.WaveSideBar;

public class AddressListTeacherFragment_ViewBinding implements Unbinder {
  private AddressListTeacherFragment target;

  /**
   * Keeps the add button so unbind can remove its click listener after the fragment field is
   * cleared.
   */
  private View view7f0a04fe;

  public AddressListTeacherFragment_ViewBinding(final AddressListTeacherFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.teacher_select_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mSlideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'mSlideBar'", WaveSideBar.class);
    // Required: a missing view with this id throws at bind time, and the message names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_add_teacher, "field 'mBtnAddTeacher' and method 'onViewClicked'");
    target.mBtnAddTeacher = Utils.castView(view, R.id.iv_add_teacher, "field 'mBtnAddTeacher'", DragFloatActionButton.class);
    view7f0a04fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddressListTeacherFragment target = this.target;
    // The target is nulled first, so any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSlideBar = null;
    target.mBtnAddTeacher = null;

    view7f0a04fe.setOnClickListener(null);
    view7f0a04fe = null;
  }
}
