/*
 * Binds AttendanceMine.DataListBean items to rows of the given layout through BaseQuickAdapter,
 * passing the layout id and list straight to the base class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceMine;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AttendanceHistoryAdapter extends BaseQuickAdapter<AttendanceMine.DataListBean, BaseHolder> {
    public AttendanceHistoryAdapter(int layoutResId, List<AttendanceMine.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder baseHolder, AttendanceMine.DataListBean item) {

    }
}
