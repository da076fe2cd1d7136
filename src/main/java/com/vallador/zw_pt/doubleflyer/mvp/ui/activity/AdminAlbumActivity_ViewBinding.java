/*
 * Binds the album-management activity's back button, title, image grid, delete and download
 * buttons and bottom bar to its fields. Clicks on back, delete and download go to its
 * onViewClicked(View). Each lookup fails at bind time if the view is missing or of another type.
 * unbind() clears the fields and the three listeners and throws if called a second time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhihu.matisse.R;

public class AdminAlbumActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here means the bindings were already released.
   */
  private AdminAlbumActivity target;

  private View backClickView;

  private View deleteClickView;

  private View downloadClickView;

  /**
   * Searches from the window's decor view, which contains the layout only once the activity's
   * content view has been set.
   */
  public AdminAlbumActivity_ViewBinding(AdminAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminAlbumActivity_ViewBinding(final AdminAlbumActivity target, View source) {
    this.target = target;

    View view;
    // The back id resolves through the R class imported above, while the other ids use the app's R
    // explicitly.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", LinearLayout.class);
    backClickView = view;
    // Debounced, so a second tap delivered before clicks are re-enabled after the first is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mAdminAlbumRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.admin_album_recycler, "field 'mAdminAlbumRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.delete, "field 'delete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.download, "field 'download' and method 'onViewClicked'");
    target.download = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.download, "field 'download'", TextView.class);
    downloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottom = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.bottom, "field 'mBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The activity is held in a local so its fields can still be cleared after this.target is
    // nulled.
    AdminAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mAdminAlbumRecycler = null;
    target.delete = null;
    target.download = null;
    target.mBottom = null;

    // Detaching the listeners releases the activity, which each anonymous listener captures
    // through target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    downloadClickView.setOnClickListener(null);
    downloadClickView = null;
  }
}
