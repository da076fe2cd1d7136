/*
 * Binds each label row's checkbox to the item's checked flag and its name text, so the checkbox
 * shows whatever isChecked holds at the latest bind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDirectory;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AddLabelAdapter extends BaseQuickAdapter<CloudDirectory.DisksBean.LabelsBean, BaseHolder> {
    public AddLabelAdapter(int layoutResId, List<CloudDirectory.DisksBean.LabelsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, CloudDirectory.DisksBean.LabelsBean item) {
        helper.setChecked(R.id.label_check_box, item.isChecked())
                .setText(R.id.label_name, item.getName());
    }
}
