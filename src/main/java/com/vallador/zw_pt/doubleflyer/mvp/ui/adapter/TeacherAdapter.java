/*
 * Binds each teacher to a contact-list row showing the portrait loaded from the teacher's icon and
 * the teacher's name; it registers no child click listeners.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class TeacherAdapter extends BaseQuickAdapter<TeacherInfo, BaseHolder> {
    public TeacherAdapter(int layoutResId, List<TeacherInfo> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseHolder helper, TeacherInfo item) {
        helper.setPortraitURI(R.id.address_list_portrait, item.getIcon())
                .setText(R.id.address_list_name, item.getName());

    }
}
