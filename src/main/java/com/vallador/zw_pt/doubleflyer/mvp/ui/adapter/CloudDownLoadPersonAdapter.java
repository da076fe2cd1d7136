/*
 * Shows downloaded-person entries one row per entry, writing only each entry's name into the
 * user_name text view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogsSep;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class CloudDownLoadPersonAdapter extends BaseQuickAdapter<CloudDownloadLogsSep.DownloadedBean, BaseHolder> {

    public CloudDownLoadPersonAdapter(@LayoutRes int layoutResId, @Nullable List<CloudDownloadLogsSep.DownloadedBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, CloudDownloadLogsSep.DownloadedBean item) {
        // The name is rewritten on every bind, so a recycled row always shows its current entry
        // rather than an earlier one.
        helper.setText(R.id.user_name, item.getName());
    }
}
