/*
 * Fills the text_flow view of each row with one plain string from the list, with nothing else
 * bound per row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class VoteInnerAdapter extends BaseQuickAdapter<String, BaseHolder> {

    public VoteInnerAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, String item) {
        helper.setText(R.id.text_flow, item);
    }

}
