/*
 * Shows a teacher search result list where each row displays only the teacher's name from a
 * TeacherInfo entry.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class RecycleSearchAdapter extends BaseQuickAdapter<TeacherInfo, BaseHolder> {

    public RecycleSearchAdapter(int layoutResId, List<TeacherInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, TeacherInfo item) {
        helper.setText(R.id.name, item.getName());
    }
}
