/*
 * Connects the fragment's two view fields to views in its inflated layout by id, and clears them
 * again on unbind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;

public class CloudFolderSureFragment_ViewBinding implements Unbinder {
  private CloudFolderSureFragment target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws when the id is missing or the view has
   * another type, naming the field in the message.
   */
  public CloudFolderSureFragment_ViewBinding(CloudFolderSureFragment target, View source) {
    this.target = target;

    target.cloudDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.cloud_details_recycler, "field 'cloudDetailsRecycler'", RecyclerView.class);
    target.cloudSpring = Utils.findRequiredViewAsType(source, R.id.cloud_spring, "field 'cloudSpring'", SpringView.class);
  }

  @Override
  public void unbind() {
    CloudFolderSureFragment target = this.target;
    // Because target is cleared, a second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cloudDetailsRecycler = null;
    target.cloudSpring = null;
  }
}
