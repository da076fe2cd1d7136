/*
 * Binds each remark's content to the single text view in its row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.Remark;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DayCheckRemarkAdapter extends BaseQuickAdapter<Remark, BaseHolder> {
    public DayCheckRemarkAdapter(int layoutResId, List<Remark> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Remark item) {

        // TextUtils.isEmpty is true for null as well as "", and empty content clears the row.
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.day_check_remark_item, item.getContent());
        } else {
            // The empty string is set here instead of skipping the call because holders are
            // recycled, and a recycled row would otherwise keep the previous row's remark.
            helper.setText(R.id.day_check_remark_item, "");
        }
    }
}
