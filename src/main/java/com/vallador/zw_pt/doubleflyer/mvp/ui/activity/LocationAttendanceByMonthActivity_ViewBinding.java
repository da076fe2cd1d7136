/*
 * Binds the views of LocationAttendanceByMonthActivity's layout to its fields and sends their
 * clicks to the activity. The constructor finds each required view under the source root, casts it
 * and stores it in a target field. Five clickable views get a DebouncingOnClickListener that calls
 * target.onViewClicked, and those views are also kept here so that unbind can detach the
 * listeners. unbind may succeed only once, because a second call finds target already null and
 * throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class LocationAttendanceByMonthActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind, which nulls it so that a repeated unbind is
   * detected.
   */
  private LocationAttendanceByMonthActivity target;

  /**
   * These five view fields exist only so unbind can remove their listeners. title, tvAttendanceDay
   * and mAttendanceRecycler have no listener and are not kept.
   */
  private View tvChoiceDateView;
  private View rightTitleView;
  private View tvLookMonthView;
  private View llLookMonthView;
  private View backView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public LocationAttendanceByMonthActivity_ViewBinding(LocationAttendanceByMonthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationAttendanceByMonthActivity_ViewBinding(final LocationAttendanceByMonthActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's Utils throws when the id is missing or the type does not match, and the
    // quoted description names the field in the error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_date, "field 'tvChoiceDate' and method 'onViewClicked'");
    target.tvChoiceDate = Utils.castView(view, R.id.tv_choice_date, "field 'tvChoiceDate'", TextView.class);
    tvChoiceDateView = view;
    // The debouncing listener collapses rapid repeated clicks into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name tvLookMonthl differs from the id tv_look_month, so the description string
    // uses the field name to point at the right member.
    view = Utils.findRequiredView(source, R.id.tv_look_month, "field 'tvLookMonthl' and method 'onViewClicked'");
    target.tvLookMonthl = Utils.castView(view, R.id.tv_look_month, "field 'tvLookMonthl'", TextView.class);
    tvLookMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_month, "field 'llLookMonth' and method 'onViewClicked'");
    target.llLookMonth = Utils.castView(view, R.id.ll_look_month, "field 'llLookMonth'", LinearLayout.class);
    llLookMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAttendanceDay = Utils.findRequiredViewAsType(source, R.id.tv_attendance_day, "field 'tvAttendanceDay'", TextView.class);
    target.mAttendanceRecycler = Utils.findRequiredViewAsType(source, R.id.attendance_rcy, "field 'mAttendanceRecycler'", RecyclerView.class);
    // back has no target field and is bound only for its click.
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
    LocationAttendanceByMonthActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvChoiceDate = null;
    target.rightTitle = null;
    target.tvLookMonthl = null;
    target.llLookMonth = null;
    target.tvAttendanceDay = null;
    target.mAttendanceRecycler = null;

    // Detaching each listener drops the anonymous listener's reference to target, so the views no
    // longer keep the activity reachable.
    tvChoiceDateView.setOnClickListener(null);
    tvChoiceDateView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    tvLookMonthView.setOnClickListener(null);
    tvLookMonthView = null;
    llLookMonthView.setOnClickListener(null);
    llLookMonthView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
