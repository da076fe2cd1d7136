/*
 * Shows each map entry's String value as the row title. The Integer key is not displayed, but it
 * stays on the item held by the adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;
import java.util.Map;

public class IdNameSelectAdapter extends BaseQuickAdapter<Map.Entry<Integer, String>, BaseHolder> {

    public IdNameSelectAdapter(int layoutResId, List<Map.Entry<Integer, String>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Map.Entry<Integer, String> item) {
        helper.setText(R.id.title, item.getValue());
    }
}
