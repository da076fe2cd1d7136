/*
 * Shows one tab per class-and-subject entry with an assigned-or-not status label, and gives the
 * tab at position current a shadowed background; setCurrent moves that mark.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherSubject;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class WorkTabAdapter extends BaseQuickAdapter<TeacherSubject,BaseHolder> {
    /**
     * Layout position of the highlighted tab; the first tab is highlighted until setCurrent is
     * called.
     */
    private int current = 0;
    public WorkTabAdapter(int layoutResId, List<TeacherSubject> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseHolder helper, TeacherSubject item) {
        helper.setText(R.id.work_tab_class,item.getClass_name())
        .setBackgroundRes(R.id.work_tab_bg,helper.getLayoutPosition()==current? R.drawable.work_tab_shadow : R.drawable.work_tab_no_shadow)
                .setText(R.id.work_tab_status,item.isWorked()?"已布置":"未布置")
                .setTextColor(R.id.work_tab_status, item.isWorked()? ResourceUtils.getColor(mContext,R.color.text_color_a8d269):ResourceUtils.getColor(mContext,R.color.text_color_b2b6bd))
                .setText(R.id.work_tab_subject,item.getSubject_name());
    }
    public void setCurrent(int current) {
        this.current = current;
        // Rebinds every row so both the old and the new tab redraw their backgrounds.
        notifyDataSetChanged();
    }
    public int getCurrent() {
        return current;
    }
}
