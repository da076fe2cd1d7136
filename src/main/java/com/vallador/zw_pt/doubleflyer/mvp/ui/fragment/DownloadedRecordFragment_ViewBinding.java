/*
 * Binds the download list and the two tab text views to the fragment when its view is created. It
 * nulls them again in unbind. Each lookup throws if its id is missing from the inflated layout or
 * the view has the wrong type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class DownloadedRecordFragment_ViewBinding implements Unbinder {
  private DownloadedRecordFragment target;

  public DownloadedRecordFragment_ViewBinding(DownloadedRecordFragment target, View source) {
    this.target = target;

    target.mDownload = Utils.findRequiredViewAsType(source, R.id.ry_downloaded, "field 'mDownload'", RecyclerView.class);
    target.mPerson = Utils.findRequiredViewAsType(source, R.id.download_person, "field 'mPerson'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.download_detail, "field 'mDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadedRecordFragment target = this.target;
    // Unbinding twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownload = null;
    target.mPerson = null;
    target.mDetail = null;
  }
}
