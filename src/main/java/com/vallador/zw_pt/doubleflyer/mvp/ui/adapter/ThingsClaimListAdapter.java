/*
 * Holds a list of strings for a given row layout. Binding writes nothing into the row, so each row
 * shows the layout as inflated.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ThingsClaimListAdapter extends BaseQuickAdapter<String, BaseHolder> {


    public ThingsClaimListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, String item) {

    }

}
