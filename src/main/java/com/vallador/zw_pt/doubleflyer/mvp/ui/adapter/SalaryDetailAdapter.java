/*
 * Binds each salary line's name and amount into a row, tinting the name by the entry's type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SalaryDetail;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SalaryDetailAdapter extends BaseQuickAdapter<SalaryDetail, BaseHolder> {


    public SalaryDetailAdapter(int layoutResId, List<SalaryDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, SalaryDetail item) {
        helper.setText(R.id.item, item.getName())
                .setText(R.id.money, item.getMoney());
        // Type 3 and type 0 each get their own colour; any other type sets no colour, so a reused
        // row keeps its previous tint.
        if (item.getType() == 3) {
            helper.setTextColor(R.id.item, ContextCompat.getColor(mContext, R.color.background_fb617f));
        } else if (item.getType() == 0) {
            helper.setTextColor(R.id.item, ContextCompat.getColor(mContext, R.color.text_color_495263));
        }
    }
}
