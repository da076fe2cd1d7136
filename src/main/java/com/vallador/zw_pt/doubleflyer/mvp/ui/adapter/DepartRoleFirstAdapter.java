/*
 * Binds one row per Department in a flat list, indenting each row by its tier and drawing its
 * check frame, arrow, name and checked state, while taps on the check frame go to the adapter's
 * item-child click listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.depart.Department;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DepartRoleFirstAdapter extends BaseQuickAdapter<Department, BaseHolder> {

    /**
     * Same strings that DepartRoleSecondAdapter matches against item types to pick the contact
     * type.
     */
    public static final String TYPE_ROLE = "role";
    public static final String TYPE_DEPART = "dept";

    public DepartRoleFirstAdapter(int layoutResId, List<Department> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Department item) {
        RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Left margin grows 18dp per tier, so tier 0 sits flush and tier 2 gets 36dp, converted to
        // pixels for the screen density.
        linearParams.setMargins(CommonUtils.dip2px(mContext,18*item.getTier()),0,0,0);

        helper.itemView.setLayoutParams(linearParams);


        // Check frame and arrow both follow !isVisibility(); the arrow shows down_gray when
        // expanded and ic_arrow otherwise.
        helper.setInVisible(R.id.fl_check,!item.isVisibility()).setInVisible(R.id.depart_arrow,!item.isVisibility()).setImageResource(R.id.depart_arrow,item.isExpand() ? R.drawable.down_gray : R.drawable.ic_arrow)
                .setText(R.id.depart_name,item.getLabel())
                .addOnClickListener(R.id.fl_check)
                .setChecked(R.id.depart_check,item.isChecked());

    }

}
