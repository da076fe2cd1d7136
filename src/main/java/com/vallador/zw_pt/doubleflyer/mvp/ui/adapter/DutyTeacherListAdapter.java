/*
 * Draws a teacher picker row with the portrait and class name hidden. A selected teacher gets a
 * suffix after the name and the lighter text colour, while an unselected one keeps the plain name
 * in the darker colour. Both the text and the colour come from isSelect on every bind, so flipping
 * the flag and notifying the adapter is enough to redraw the row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutyTeacherList;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DutyTeacherListAdapter extends BaseQuickAdapter<DutyTeacherList.PatrolTeacherListBean, BaseHolder> {

    public DutyTeacherListAdapter(int layoutResId, List<DutyTeacherList.PatrolTeacherListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, DutyTeacherList.PatrolTeacherListBean item) {
        helper.setGone(R.id.address_list_portrait, false)
                .setText(R.id.address_list_name, item.getName() + (item.isSelect() ? "(已选)" : ""))
                .setTextColor(R.id.address_list_name, ResourceUtils.getColor(mContext, item.isSelect() ? R.color.text_color_b2b6bd : R.color.text_color_495263))
                .setGone(R.id.class_name, false);
    }
}
