/*
 * Binds a sectioned grid of home menu entries: headers show a title, and each entry shows its
 * name, an icon chosen by the entry's id and role, and an unread badge.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.HomeMenuSection;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class HomeMenuNewAdapter extends BaseSectionQuickAdapter<HomeMenuSection, BaseHolder> {


    /**
     * @param layoutResId      The layout resource id of each item.
     * @param sectionHeadResId The section head layout id for each item
     * @param data             The items to show
     */
    public HomeMenuNewAdapter(int layoutResId, int sectionHeadResId, List<HomeMenuSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseHolder helper, HomeMenuSection item) {
        helper.setText(R.id.menu_head, item.header);
    }

    @Override
    protected void convert(BaseHolder helper, HomeMenuSection item) {
        ImageView iv = helper.getView(R.id.application_img);
        helper.setText(R.id.application_name, item.t.getName());
        // The icon is resolved by CommonUtils from id and role, with null passed as the second
        // argument.
        CommonUtils.refreshImage(iv,null,item.t.getId(),item.t.getRole());
        // The badge is hidden when the count is 0 or less. Counts above 99 are capped, so 150
        // shows "99+" and 42 shows "42".
        helper.setGone(R.id.unread_count,item.t.getUnreadCount()>0)
        .setText(R.id.unread_count,item.t.getUnreadCount()>99?"99+":item.t.getUnreadCount()+"");
    }


}
