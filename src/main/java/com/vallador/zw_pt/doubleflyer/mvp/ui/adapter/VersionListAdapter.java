/*
 * Binds each version-history entry to a row, showing a fixed update title built around the version
 * number and the entry's add time as given.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.VersionList;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * Description:对应相应布局(版本列表适配器)
 */
public class VersionListAdapter extends BaseQuickAdapter<VersionList.DataListBean, BaseHolder> {


    public VersionListAdapter(int layoutResId, List<VersionList.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, VersionList.DataListBean item) {
        // The version number fills the %s slot of a fixed title template; the add time is shown
        // without conversion.
        helper.setText(R.id.version_name, String.format("榴莲校园教师端%s更新", item.getVersion_no())).setText(R.id.version_time, item.getAdd_time());
    }
}
