/*
 * Binds a WebViewActivity's back control, title, share icon and web container under a root view.
 * The back and share views get debouncing click listeners that call the activity's onViewClicked.
 * unbind sets the four fields to null, removes both listeners, and throws if it is called again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Kept so that unbind can detach this view's listener after it has cleared mBack.
   */
  private View backButtonView;

  private View shareButtonView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field mBack, which is the name used in error messages when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text is only looked up, so no reference to it is kept for unbind.
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.share, "field 'mShare' and method 'onViewClicked'");
    target.mShare = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.share, "field 'mShare'", ImageView.class);
    shareButtonView = view;
    // Share clicks go to the same handler as back clicks, and the clicked view's id tells them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web container is a LinearLayout.
    target.mWebContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.web_container, "field 'mWebContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target and then clearing it makes a repeated unbind fail with an
    // IllegalStateException.
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mShare = null;
    target.mWebContainer = null;

    // Removing the listeners lets the views stop referring to the activity through the anonymous
    // listener classes.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
