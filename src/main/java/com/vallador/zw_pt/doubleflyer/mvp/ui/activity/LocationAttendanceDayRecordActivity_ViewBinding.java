/*
 * Binds the attendance day-record activity's text fields and tappable rows to their views. The
 * two-argument constructor looks up each required view under the source view and assigns the
 * thirteen TextView fields on the target. It then attaches a debouncing click listener to eleven
 * views, and every one of those listeners forwards to target.onViewClicked. unbind undoes all of
 * this: it nulls the target's fields, detaches each listener and drops the held views. Because it
 * clears the target first, it can succeed only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class LocationAttendanceDayRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; null after unbind, which is how a second
   * unbind is detected.
   */
  private LocationAttendanceDayRecordActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove the listener attached here;
   * the field names are used only as holders.
   */
  private View view2131362038;

  private View view2131362723;

  private View view2131362727;

  private View view2131362729;

  private View view2131362731;

  private View view2131362733;

  private View view2131362755;

  private View view2131362757;

  private View view2131362759;

  private View view2131363353;

  private View view2131363354;

  public LocationAttendanceDayRecordActivity_ViewBinding(LocationAttendanceDayRecordActivity target) {
    // Uses the activity's window decor view as the lookup root, so the activity's content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LocationAttendanceDayRecordActivity_ViewBinding(final LocationAttendanceDayRecordActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each click binding before it is copied into its dedicated
    // field.
    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not a
    // TextView; the quoted text only names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvSignInTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_time, "field 'tvSignInTime'", TextView.class);
    target.tvSignInNormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_normal, "field 'tvSignInNormal'", TextView.class);
    target.tvSignInLate = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_late, "field 'tvSignInLate'", TextView.class);
    target.tvNoSignIn = Utils.findRequiredViewAsType(source, R.id.tv_no_sign_in, "field 'tvNoSignIn'", TextView.class);
    target.tvOutSignIn = Utils.findRequiredViewAsType(source, R.id.tv_out_sign_in, "field 'tvOutSignIn'", TextView.class);
    target.tvSignOffTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_off_time, "field 'tvSignOffTime'", TextView.class);
    target.tvSignOffNormal = Utils.findRequiredViewAsType(source, R.id.tv_sign_off_normal, "field 'tvSignOffNormal'", TextView.class);
    target.tvSignOffLate = Utils.findRequiredViewAsType(source, R.id.tv_sign_off_late, "field 'tvSignOffLate'", TextView.class);
    target.tvNoSignOff = Utils.findRequiredViewAsType(source, R.id.tv_no_sign_off, "field 'tvNoSignOff'", TextView.class);
    target.tvOutSignOff = Utils.findRequiredViewAsType(source, R.id.tv_out_sign_off, "field 'tvOutSignOff'", TextView.class);
    target.tvSchoolCome = Utils.findRequiredViewAsType(source, R.id.tv_school_come, "field 'tvSchoolCome'", TextView.class);
    target.tvSchoolLeave = Utils.findRequiredViewAsType(source, R.id.tv_school_leave, "field 'tvSchoolLeave'", TextView.class);
    // Every click binding below follows the same pattern: find the view, remember it, and attach a
    // listener. DebouncingOnClickListener filters out rapid repeated clicks before doClick runs.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131362038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same method, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_in_normal, "method 'onViewClicked'");
    view2131362723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_in_late, "method 'onViewClicked'");
    view2131362727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_sign_in, "method 'onViewClicked'");
    view2131362729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_out_sign_in, "method 'onViewClicked'");
    view2131362731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_out_sign_off, "method 'onViewClicked'");
    view2131362733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_off_normal, "method 'onViewClicked'");
    view2131362755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_off_late, "method 'onViewClicked'");
    view2131362757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_sign_off, "method 'onViewClicked'");
    view2131362759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_come, "method 'onViewClicked'");
    view2131363353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_leave, "method 'onViewClicked'");
    view2131363354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationAttendanceDayRecordActivity target = this.target;
    // A second call finds target already null and fails fast instead of touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance is marked unbound even if a later step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to views from a layout that is going
    // away.
    target.title = null;
    target.tvSignInTime = null;
    target.tvSignInNormal = null;
    target.tvSignInLate = null;
    target.tvNoSignIn = null;
    target.tvOutSignIn = null;
    target.tvSignOffTime = null;
    target.tvSignOffNormal = null;
    target.tvSignOffLate = null;
    target.tvNoSignOff = null;
    target.tvOutSignOff = null;
    target.tvSchoolCome = null;
    target.tvSchoolLeave = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding the
    // activity alive after unbind.
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
    view2131362723.setOnClickListener(null);
    view2131362723 = null;
    view2131362727.setOnClickListener(null);
    view2131362727 = null;
    view2131362729.setOnClickListener(null);
    view2131362729 = null;
    view2131362731.setOnClickListener(null);
    view2131362731 = null;
    view2131362733.setOnClickListener(null);
    view2131362733 = null;
    view2131362755.setOnClickListener(null);
    view2131362755 = null;
    view2131362757.setOnClickListener(null);
    view2131362757 = null;
    view2131362759.setOnClickListener(null);
    view2131362759 = null;
    view2131363353.setOnClickListener(null);
    view2131363353 = null;
    view2131363354.setOnClickListener(null);
    view2131363354 = null;
  }
}
