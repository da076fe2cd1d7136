/*
 * Shows one row per entry of a cloud download log, writing only the entry's name into a single
 * text view of the row; the row layout id comes from the caller, and no click targets are
 * registered here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogsSep;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class NotDownloadRecordAdapter extends BaseQuickAdapter<CloudDownloadLogsSep.DownloadedBean,BaseHolder> {


    public NotDownloadRecordAdapter(int layoutResId, List<CloudDownloadLogsSep.DownloadedBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, CloudDownloadLogsSep.DownloadedBean item) {
        helper.setText(R.id.tv_class_notice_name,item.getName());
    }
}
