/*
 * Lists a student's parent entries, putting each entry's name into the row's name view. The row
 * layout and the list come from the constructor and go straight to BaseQuickAdapter as its data.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class MineClassPhoneAdapter extends BaseQuickAdapter<MineClass.StudentListBean.ParentsListBean, BaseHolder> {


    public MineClassPhoneAdapter(int layoutResId, List<MineClass.StudentListBean.ParentsListBean> all) {
        super(layoutResId, all);
    }

    @Override
    protected void convert(BaseHolder helper, MineClass.StudentListBean.ParentsListBean item) {
        helper.setText(R.id.name,item.getName());
    }
}
