/*
 * Shows a horizontal strip of plus/minus score pairs, one cell per Score. Each cell gets the fixed
 * width passed to the constructor, so the host can size the cells to fit the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ProcessEvaluationOverview;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class OverviewStudentScoreAdapter extends BaseQuickAdapter<ProcessEvaluationOverview.Score, BaseHolder> {

    private int itemWidth;

    public OverviewStudentScoreAdapter(int layoutResId, List<ProcessEvaluationOverview.Score> data, int width) {
        super(layoutResId, data);
        this.itemWidth = width;
    }

    @Override
    protected void convert(BaseHolder helper, ProcessEvaluationOverview.Score item) {

        // The width is written into the recycled view's existing layout params.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        params.width = itemWidth;
        // A positive plus value gets a "+" prefix (3 → "+3"), while 0 and negatives show as is.
        // Both branches for minus produce the plain signed number (-2 → "-2").
        helper.setText(R.id.tv_score_plus, item.getPlus() > 0 ? "+" + item.getPlus() : String.valueOf(item.getPlus()))
                .setText(R.id.tv_score_minus, item.getMinus() < 0 ? ""+item.getMinus() : String.valueOf(item.getMinus()));
    }


}
