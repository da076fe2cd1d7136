/*
 * convert is empty, so every row shows its layout exactly as inflated. The strings only decide how
 * many rows there are.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class LayerTabAdapter extends BaseQuickAdapter<String, BaseHolder> {
    public LayerTabAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, String item) {

    }
}
