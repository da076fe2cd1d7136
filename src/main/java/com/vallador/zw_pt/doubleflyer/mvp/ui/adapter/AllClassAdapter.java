/*
 * Lists classes, showing each AllClass item's class name in the row layout passed to the
 * constructor. That layout must contain all_class_name.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AllClassAdapter extends BaseQuickAdapter<AllClass, BaseHolder> {

    public AllClassAdapter(int layoutResId, List<AllClass> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, AllClass item) {
        helper.setText(R.id.all_class_name,item.getClassName());
    }
}
