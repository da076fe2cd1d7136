/*
 * Binds album_recycler to AlbumFragment.mAlbumRecycler when constructed, throwing if that view is
 * missing or is not a RecyclerView. unbind clears the field once and throws IllegalStateException
 * on a second call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class AlbumFragment_ViewBinding implements Unbinder {
  private AlbumFragment target;

  public AlbumFragment_ViewBinding(AlbumFragment target, View source) {
    this.target = target;

    target.mAlbumRecycler = Utils.findRequiredViewAsType(source, R.id.album_recycler, "field 'mAlbumRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlbumRecycler = null;
  }
}
