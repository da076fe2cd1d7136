/*
 * Lists notice categories, each row showing the type name and a checkbox that mirrors the item's
 * checked flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.NoticeCategory;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class NoticeCategoryAdapter extends BaseQuickAdapter<NoticeCategory.DataListBean,BaseHolder> {


    public NoticeCategoryAdapter(int layoutResId, List<NoticeCategory.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, NoticeCategory.DataListBean item) {
        // The checkbox is set from the model on every bind, so a toggle only survives scrolling if
        // the host updates the item's checked flag and refreshes the row.
        helper.setText(R.id.notice_name,item.getType_name())
                .setChecked(R.id.cb_notice,item.isChecked());
    }
}
