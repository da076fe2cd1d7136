/*
 * Binds an FContactFragment's fields to views found by id under a root view, and wires two click
 * handlers that both call the fragment's onViewClicked. The constructor looks up four plain views,
 * casting each to its field's type. It then looks up the two clickable views and keeps each one in
 * a field so unbind can detach its listener later. unbind nulls every bound field and listener,
 * and it can succeed only once for a given binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.flyco.tablayout.SlidingTabLayout;

public class FContactFragment_ViewBinding implements Unbinder {
  private FContactFragment target;

  /**
   * Holds the personal_center view so that unbind can clear its click listener.
   */
  private View view7f0903cd;

  /**
   * Holds the group view so that unbind can clear its click listener.
   */
  private View view7f090426;

  public FContactFragment_ViewBinding(final FContactFragment target, View source) {
    this.target = target;

    View view;
    target.searchParent = Utils.findRequiredViewAsType(source, R.id.search_parent, "field 'searchParent'", EditText.class);
    target.noticeReceiveSearch = Utils.findRequiredViewAsType(source, R.id.notice_receive_search, "field 'noticeReceiveSearch'", LinearLayout.class);
    target.contactTab = Utils.findRequiredViewAsType(source, R.id.contact_tab, "field 'contactTab'", SlidingTabLayout.class);
    target.contactPager = Utils.findRequiredViewAsType(source, R.id.contact_pager, "field 'contactPager'", ViewPager.class);
    // The raw view is fetched first because it serves both the typed field and the listener; the
    // quoted description goes into the error raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.personal_center, "field 'mPersonalCenter' and method 'onViewClicked'");
    target.mPersonalCenter = Utils.castView(view, R.id.personal_center, "field 'mPersonalCenter'", CircleImageView.class);
    view7f0903cd = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group, "field 'group' and method 'onViewClicked'");
    target.group = Utils.castView(view, R.id.group, "field 'group'", TextView.class);
    view7f090426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FContactFragment target = this.target;
    // Clearing target before anything else makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchParent = null;
    target.noticeReceiveSearch = null;
    target.contactTab = null;
    target.contactPager = null;
    target.mPersonalCenter = null;
    target.group = null;

    // Dropping the listeners releases the anonymous classes, which hold references to the
    // fragment.
    view7f0903cd.setOnClickListener(null);
    view7f0903cd = null;
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
  }
}
