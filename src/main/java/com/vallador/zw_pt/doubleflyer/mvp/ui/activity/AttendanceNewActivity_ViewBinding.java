/*
 * Connects AttendanceNewActivity's annotated fields to the views of its layout and sends clicks on
 * back, sure, start_time, end_time and send_obj to the activity's onViewClicked. The constructor
 * fills all eleven fields and attaches five listeners. unbind nulls the fields and detaches the
 * listeners, and throws if the bindings are already cleared.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class AttendanceNewActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value here marks the bindings as already cleared.
   */
  private AttendanceNewActivity target;

  /**
   * The five clickable views are kept only so unbind can take their listeners off.
   */
  private View backClickView;

  private View sureClickView;

  private View startTimeClickView;

  private View endTimeClickView;

  private View sendObjClickView;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set.
   */
  public AttendanceNewActivity_ViewBinding(AttendanceNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceNewActivity_ViewBinding(final AttendanceNewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the message names the field and the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backClickView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, which
    // keeps a double tap from opening two dialogs or pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'sure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text inputs have no listener. The activity reads their text only when sure is
    // clicked.
    target.attendanceName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attendance_name, "field 'attendanceName'", EditText.class);
    target.attendanceSupplement = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attendance_supplement, "field 'attendanceSupplement'", EditText.class);
    // The time text views are separate from their clickable rows: clicks land on start_time and
    // end_time, while the text goes into these views.
    target.startTimeText = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.start_time_text, "field 'startTimeText'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.start_time, "field 'startTime'", LinearLayout.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The end time text view is bound before its row. The order of lookups has no effect, because
    // every lookup searches the same source view.
    target.endTimeText = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.end_time_text, "field 'endTimeText'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.end_time, "field 'endTime'", LinearLayout.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The send_obj row is a click target only. The chosen contacts are shown in objRecycler, bound
    // below.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.send_obj, "field 'sendObj' and method 'onViewClicked'");
    target.sendObj = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.send_obj, "field 'sendObj'", LinearLayout.class);
    sendObjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler gets no adapter here. The activity's setContactAdapter gives it a flex layout
    // and an adapter later.
    target.objRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.obj_recycler, "field 'objRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendanceNewActivity target = this.target;
    // The field is cleared before the views are released, so any later call fails fast instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity holds no view references after unbinding.
    target.back = null;
    target.title = null;
    target.sure = null;
    target.attendanceName = null;
    target.attendanceSupplement = null;
    target.startTimeText = null;
    target.startTime = null;
    target.endTimeText = null;
    target.endTime = null;
    target.sendObj = null;
    target.objRecycler = null;

    // Detaching the listeners removes each view's reference back to the activity, and the stored
    // view is then dropped.
    backClickView.setOnClickListener(null);
    backClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    sendObjClickView.setOnClickListener(null);
    sendObjClickView = null;
  }
}
