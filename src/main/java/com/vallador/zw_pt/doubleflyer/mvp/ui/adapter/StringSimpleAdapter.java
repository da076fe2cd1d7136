/*
 * Shows a plain list of strings, putting each one into the all_class_pop_name text view of the row
 * layout passed to the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class StringSimpleAdapter extends BaseQuickAdapter<String, BaseHolder> {

    public StringSimpleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseHolder helper, String item) {
        helper.setText(R.id.all_class_pop_name, item);
    }
}
