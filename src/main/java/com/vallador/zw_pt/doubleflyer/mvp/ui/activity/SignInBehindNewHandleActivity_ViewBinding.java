/*
 * Connects SignInBehindNewHandleActivity to its layout. The constructor finds each required view
 * in the source hierarchy, stores it in the matching activity field, and gives back, pass and
 * reject debounced click listeners that all call onViewClicked. unbind reverses this: it nulls the
 * activity's view fields and removes the three listeners. unbind may be called only once per
 * binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.zhihu.matisse.R;

public class SignInBehindNewHandleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the binding counts as cleared.
   */
  private SignInBehindNewHandleActivity target;

  /**
   * Kept here so unbind can detach the listener even after the activity's own field has been
   * nulled.
   */
  private View backClickView;

  private View passClickView;

  private View rejectClickView;

  public SignInBehindNewHandleActivity_ViewBinding(SignInBehindNewHandleActivity target) {
    // For an activity the decor view is the root, so every id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public SignInBehindNewHandleActivity_ViewBinding(final SignInBehindNewHandleActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing, using this description, which names the field and the method,
    // in the message. The back id is taken from the matisse library's R class, while every other
    // id comes from the app's R.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks that come in quick succession, so a double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, which fails if the view is
    // missing or has the wrong type.
    target.signInPortrait = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_portrait, "field 'signInPortrait'", CircleImageView.class);
    target.signInName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_name, "field 'signInName'", TextView.class);
    target.repairProcessional = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_processional, "field 'repairProcessional'", TextView.class);
    target.signInReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_reason, "field 'signInReason'", TextView.class);
    target.signInImageRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_image_recycler, "field 'signInImageRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.pass, "field 'pass' and method 'onViewClicked'");
    target.pass = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.pass, "field 'pass'", TextView.class);
    passClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'reject' and method 'onViewClicked'");
    target.reject = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'reject'", TextView.class);
    rejectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signInTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_time, "field 'signInTime'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.status, "field 'statusView'", TextView.class);
    target.mTextReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.text_reason, "field 'mTextReason'", LinearLayout.class);
    target.mReasonContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.reason_container, "field 'mReasonContainer'", LinearLayout.class);
    target.mApplyReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.apply_reason, "field 'mApplyReason'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInBehindNewHandleActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.signInPortrait = null;
    target.signInName = null;
    target.repairProcessional = null;
    target.signInReason = null;
    target.signInImageRecycler = null;
    target.pass = null;
    target.reject = null;
    target.signInTime = null;
    target.statusView = null;
    target.mTextReason = null;
    target.mReasonContainer = null;
    target.mApplyReason = null;

    // The listeners are removed from the kept views, so later clicks no longer call into the
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    passClickView.setOnClickListener(null);
    passClickView = null;
    rejectClickView.setOnClickListener(null);
    rejectClickView = null;
  }
}
