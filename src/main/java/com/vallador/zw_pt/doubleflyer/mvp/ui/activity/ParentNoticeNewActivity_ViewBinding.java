/*
 * Binds ParentNoticeNewActivity's views and click handlers with ButterKnife. The constructor looks
 * up each view in the given root and stores it in the activity's fields. It routes clicks on the
 * recipient row, the send button and the back button to onViewClicked. The binding keeps its own
 * references to the three clicked views so that unbind can clear their listeners, and unbind also
 * nulls every bound field on the activity. Unbind may run only once per binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ParentNoticeNewActivity_ViewBinding implements Unbinder {
  private ParentNoticeNewActivity target;

  private View sendObjView;

  private View sendView;

  private View backView;

  @UiThread
  public ParentNoticeNewActivity_ViewBinding(ParentNoticeNewActivity target) {
    // With no explicit root, the activity's decor view is searched, so ids anywhere in its window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentNoticeNewActivity_ViewBinding(final ParentNoticeNewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so layout
    // changes fail here at binding time.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
    target.parentNoticeTitle = Utils.findRequiredViewAsType(source, R.id.parent_notice_title, "field 'parentNoticeTitle'", EditText.class);
    target.parentNoticeSupplement = Utils.findRequiredViewAsType(source, R.id.parent_notice_supplement, "field 'parentNoticeSupplement'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_obj, "field 'sendObj' and method 'onViewClicked'");
    target.sendObj = Utils.castView(view, R.id.send_obj, "field 'sendObj'", LinearLayout.class);
    sendObjView = view;
    // The debouncing listener drops clicks that arrive while one is still being handled, so a
    // quick double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parentStudentRecycler = Utils.findRequiredViewAsType(source, R.id.parent_student_recycler, "field 'parentStudentRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field on the activity; it is kept only here so that unbind can remove
    // its listener.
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
  @CallSuper
  public void unbind() {
    ParentNoticeNewActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.parentNoticeTitle = null;
    target.parentNoticeSupplement = null;
    target.sendObj = null;
    target.parentStudentRecycler = null;
    target.send = null;

    // Listeners are cleared because the anonymous listeners hold the activity, which would
    // otherwise stay reachable from the views.
    sendObjView.setOnClickListener(null);
    sendObjView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
