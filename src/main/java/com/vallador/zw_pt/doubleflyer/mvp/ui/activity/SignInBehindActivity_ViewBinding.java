/*
 * Binds SignInBehindActivity's nine view fields from a root view and routes clicks on back, submit
 * and the time row to onViewClicked through debouncing listeners. The one-argument constructor
 * searches the window's decor view, so it needs the content view to be set already. The three
 * clickable views are also kept in fields of their own so unbind can remove their listeners.
 * unbind nulls every bound field on the activity and throws IllegalStateException if called a
 * second time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class SignInBehindActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SignInBehindActivity target;

  /**
   * Holds the back view so unbind can remove its listener; the fields below do the same for submit
   * and the time row.
   */
  private View view7f0a00f6;

  private View view7f0a0990;

  private View view7f0a05db;

  /**
   * Looks views up in the decor view, so it must run after the activity's layout is set.
   */
  public SignInBehindActivity_ViewBinding(SignInBehindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInBehindActivity_ViewBinding(final SignInBehindActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is missing; castView then checks that the view
    // is a BackView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
    target.signInReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_reason, "field 'signInReason'", EditText.class);
    target.singInImagesRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sing_in_images_recycler, "field 'singInImagesRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'submit'", TextView.class);
    view7f0a0990 = view;
    // The debouncing listener drops rapid repeated taps, so one quick double tap cannot send the
    // presenter's submit call twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time row is bound and clickable in every mode; initData only changes whether it is
    // visible.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view7f0a05db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDay receives the formatted time chosen in the picker, and mode 1 submits its text.
    target.tvBehindStatus = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_behind_status, "field 'tvBehindStatus'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_day, "field 'tvDay'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInBehindActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails instead of hitting null view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionBar = null;
    target.signInReason = null;
    target.singInImagesRecycler = null;
    target.submit = null;
    target.llTime = null;
    target.tvBehindStatus = null;
    target.tvDay = null;

    // Detaching listeners drops the anonymous handlers that keep a reference to the activity.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a0990.setOnClickListener(null);
    view7f0a0990 = null;
    view7f0a05db.setOnClickListener(null);
    view7f0a05db = null;
  }
}
