/*
 * Binds class names into popup list rows. The layout passed in must contain the all_class_pop_name
 * view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AllClassPopAdapter extends BaseQuickAdapter<AllClass, BaseHolder> {
    public AllClassPopAdapter(int layoutResId, List<AllClass> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, AllClass item) {
        helper.setText(R.id.all_class_pop_name,item.getClassName());
    }
}
