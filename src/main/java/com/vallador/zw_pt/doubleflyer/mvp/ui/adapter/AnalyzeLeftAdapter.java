/*
 * Binds plain strings into a list, one per row. Each row's name view gets the string as its text
 * and a fixed light background color.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AnalyzeLeftAdapter extends BaseQuickAdapter<String, BaseHolder> {
    public AnalyzeLeftAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, String item) {
        helper.setBackgroundColor(R.id.name, ResourceUtils.getColor(mContext, R.color.background_f6f7fa));
        helper.setText(R.id.name, item);
    }
}
