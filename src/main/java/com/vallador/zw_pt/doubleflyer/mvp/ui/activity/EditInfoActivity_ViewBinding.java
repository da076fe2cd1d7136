/*
 * Wires the views of an EditInfoActivity layout into the activity's fields and sends clicks on
 * five views to its one onViewClicked handler. The constructor looks up each view by id in the
 * given root, casts it to the field's type, and keeps the clickable views so unbind can detach
 * their listeners. unbind is meant to run once: it clears the target's fields and the listeners,
 * and a second call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the back view among them
   * has no field on the activity.
   */
  private View rightTitleView;

  private View tvAllView;

  private View tvToReadView;

  private View tvToDeleteView;

  private View backView;

  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView, so a layout change fails here at binding rather than later with a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; every bound view forwards to the
    // same onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoRecycler = Utils.findRequiredViewAsType(source, R.id.info_recycler, "field 'infoRecycler'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all_select, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_read, "field 'tvToRead' and method 'onViewClicked'");
    target.tvToRead = Utils.castView(view, R.id.tv_to_read, "field 'tvToRead'", TextView.class);
    tvToReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_delete, "field 'tvToDelete' and method 'onViewClicked'");
    target.tvToDelete = Utils.castView(view, R.id.tv_to_delete, "field 'tvToDelete'", TextView.class);
    tvToDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back id comes from the Matisse library's R class, so this lookup succeeds only if the
    // layout uses that id; it binds no field, only the click.
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "method 'onViewClicked'");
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
    EditInfoActivity target = this.target;
    // A non-null target marks the binding as live; clearing it first makes a repeat unbind throw
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightTitle = null;
    target.infoRecycler = null;
    target.smartLayout = null;
    target.cbAll = null;
    target.tvAll = null;
    target.tvToRead = null;
    target.tvToDelete = null;

    // Each anonymous listener captured the target, so removing it drops the view's reference to
    // the activity.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvToReadView.setOnClickListener(null);
    tvToReadView = null;
    tvToDeleteView.setOnClickListener(null);
    tvToDeleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
