/*
 * Connects a NotDownloadRecordFragment to its list and its send button by id, and clears both
 * fields when unbound. Each lookup is required: a missing or wrongly typed view throws, with a
 * message that names the field.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class NotDownloadRecordFragment_ViewBinding implements Unbinder {
  private NotDownloadRecordFragment target;

  public NotDownloadRecordFragment_ViewBinding(NotDownloadRecordFragment target, View source) {
    this.target = target;

    target.mNotDownload = Utils.findRequiredViewAsType(source, R.id.rv_not_download, "field 'mNotDownload'", RecyclerView.class);
    target.mSendSms = Utils.findRequiredViewAsType(source, R.id.send_sms, "field 'mSendSms'", TextView.class);
  }

  @Override
  public void unbind() {
    NotDownloadRecordFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotDownload = null;
    target.mSendSms = null;
  }
}
