/*
 * Shows each file label's name in the text_flow view of the layout passed to the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FileLabel;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class FileLabelAdapter extends BaseQuickAdapter<FileLabel.LabelsBean, BaseHolder> {
    public FileLabelAdapter(int layoutResId, @Nullable List<FileLabel.LabelsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, FileLabel.LabelsBean item) {
        helper.setText(R.id.text_flow, item.getName());
    }
}
