/*
 * Binds a list of week numbers as rows labelled with the number and "周"; it marks the current week
 * and highlights the week the user clicked.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class WeekAdapter extends BaseQuickAdapter<Integer, BaseHolder> {

    //当前周
    private int current_week;
    private int click_week;//当前点击的周

    public WeekAdapter(int layoutResId, List<Integer> data, int current_week, int click_week) {
        super(layoutResId, data);
        this.current_week = current_week;
        this.click_week = click_week;
    }

    @Override
    protected void convert(BaseHolder helper, Integer item) {
        // The current_week marker is shown only on the row whose number equals current_week. The
        // clicked row gets the dbe7ff background and all others get white.
        helper.setGone(R.id.current_week, item == current_week)
                .setBackgroundColor(R.id.week_bg, item == click_week ?
                        ResourceUtils.getColor(mContext, R.color.background_dbe7ff) :
                        ResourceUtils.getColor(mContext, R.color.background_ffffff))
                .setText(R.id.week_name, item + "周");
    }

    /**
     * 设置当前点击的周
     */
    public void setClickWeek(int click_week) {
        // Only stores the value; the caller must refresh the rows, for example with
        // notifyDataSetChanged, before the highlight moves.
        this.click_week = click_week;
    }
}
