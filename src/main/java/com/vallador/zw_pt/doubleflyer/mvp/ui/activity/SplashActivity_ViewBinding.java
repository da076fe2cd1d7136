/*
 * Binds SplashActivity's jump text, splash image and advert container from the layout and sends
 * clicks on the jump view to the activity's no-argument onViewClicked. unbind nulls the fields and
 * removes the listener, and it throws if called a second time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's fields are cleared.
   */
  private View viewJump;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.jump, "field 'mJump' and method 'onViewClicked'");
    target.mJump = Utils.castView(view, R.id.jump, "field 'mJump'", TextView.class);
    viewJump = view;
    // The debouncing listener passes only one of several rapid taps, so a double tap does not call
    // jumpHome twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSplash = Utils.findRequiredViewAsType(source, R.id.splash, "field 'mSplash'", ImageView.class);
    target.mAdvert = Utils.findRequiredViewAsType(source, R.id.advert, "field 'mAdvert'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJump = null;
    target.mSplash = null;
    target.mAdvert = null;

    viewJump.setOnClickListener(null);
    viewJump = null;
  }
}
