/*
 * Binds each student of a class to a row, passing the student's icon to setChildPortraitURI for
 * the portrait view and showing the name beside it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DayCheckChooseStuAdapter extends BaseQuickAdapter<MineClass.StudentListBean, BaseHolder> {
    public DayCheckChooseStuAdapter(int layoutResId, List<MineClass.StudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, MineClass.StudentListBean item) {
        helper.setChildPortraitURI(R.id.address_list_portrait, item.getIcon())
                .setText(R.id.address_list_name, item.getName());
    }
}
