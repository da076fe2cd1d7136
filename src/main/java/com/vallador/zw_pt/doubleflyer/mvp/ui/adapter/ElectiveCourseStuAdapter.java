/*
 * Binds one row per student in an elective course, showing the student's name and class name. The
 * delete icon's state comes from the single show flag given at construction, so every row is
 * treated the same.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveCourseStu;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ElectiveCourseStuAdapter extends BaseQuickAdapter<ElectiveCourseStu, BaseHolder> {
    /**
     * Set once in the constructor and never changed here, so a different setting needs a new
     * adapter.
     */
    boolean show;
    public ElectiveCourseStuAdapter(int layoutResId, List<ElectiveCourseStu> data, boolean show) {
        super(layoutResId, data);
        this.show = show;
    }

    @Override
    protected void convert(BaseHolder helper, ElectiveCourseStu item) {
        // Registering the delete icon as a child click target lets the owning screen's
        // item-child-click listener receive taps on it, with the row position.
        helper.setInVisible(R.id.iv_stu_delete, show)
                .setText(R.id.tv_stu_name, item.getName())
                .setText(R.id.tv_stu_class, item.getClass_name())
                .addOnClickListener(R.id.iv_stu_delete);
    }
}
