/*
 * Renders permission cards, each with a title, icon, description and a selected-state corner mark.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.PermissionBean;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class PermissionAdapter extends BaseQuickAdapter<PermissionBean,BaseHolder> {

    public PermissionAdapter(int layoutResId, List<PermissionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, PermissionBean item) {
        helper.setText(R.id.tv_permission_title, item.getTitle())
                .setImageResource(R.id.iv_permission, item.getImg())
                .setText(R.id.tv_permission_content, item.getContent())
                .setImageResource(R.id.iv_state,item.isSelect()?R.drawable.right_bottom_select:R.drawable.right_bottom_unselect)
                .setBackgroundRes(R.id.bg_permission,(!item.isMust() && !item.isSelect())?R.drawable.permission_unselect_shape:R.drawable.permission_shape)
                .addOnClickListener(R.id.bg_permission)
        ;
    }
}
