/*
 * Binds teacher rows with portrait, name and subjects. The show flag decides through setGone
 * whether the subjects line is visible.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AddressListTeacherAdapter extends BaseQuickAdapter<TeacherInfo, BaseHolder> {

    /**
     * Read at every bind, so a change affects rows as they are next bound.
     */
    private boolean show;

    public AddressListTeacherAdapter(int layoutResId, List<TeacherInfo> data, boolean show) {
        super(layoutResId, data);
        this.show = show;
    }

    @Override
    protected void convert(BaseHolder helper, TeacherInfo item) {
        // Empty or null subjects show "(暂无课表)", meaning no timetable yet.
        helper.setPortraitURI(R.id.address_list_portrait, item.getIcon())
                .setText(R.id.address_list_name, item.getName())
                .setText(R.id.class_name, TextUtils.isEmpty(item.getSubjects()) ? "(暂无课表)" : item.getSubjects())
                .setGone(R.id.class_name, show);
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
