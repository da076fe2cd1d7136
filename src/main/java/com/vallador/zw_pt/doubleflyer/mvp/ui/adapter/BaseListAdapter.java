/*
 * Shows a plain list of strings, one per row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class BaseListAdapter extends BaseQuickAdapter<String, BaseHolder> {
    public BaseListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, String item) {
        // Whatever layout id is passed in must contain a TextView with id name.
        helper.setText(R.id.name, item);
    }
}
