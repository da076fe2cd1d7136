/*
 * Fills one list row per cloud download log entry with its download time and teacher name, using
 * the quick-adapter's convert callback on each bind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogs;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class CloudDownLoadLogAdapter extends BaseQuickAdapter<CloudDownloadLogs.Log, BaseHolder> {

    public CloudDownLoadLogAdapter(@LayoutRes int layoutResId, @Nullable List<CloudDownloadLogs.Log> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, CloudDownloadLogs.Log item) {
        // Each bind overwrites both text views, so a recycled row never keeps the previous entry's
        // time or name.
        helper.setText(R.id.tv_download_time, item.getDownload_time()).setText(R.id.tv_teacher_name,
                item.getTeacher_name());
    }
}
