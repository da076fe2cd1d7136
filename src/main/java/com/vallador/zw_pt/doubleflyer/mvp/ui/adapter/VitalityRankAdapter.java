/*
 * Binds class activity rankings, where the row's layout position is the rank. The first three rows
 * show a medal image and all later rows show a numeric rank, so the data must already be sorted
 * best first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * Description:活跃度排行榜
 */
public class VitalityRankAdapter extends BaseQuickAdapter<Vitality, BaseHolder> {

    public VitalityRankAdapter(int layoutResId, List<Vitality> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Vitality item) {
        int position = helper.getLayoutPosition();
        // Only positions 0 to 2 set a medal image; other rows leave it alone because the medal
        // view is removed below.
        switch (position) {
            case 0:
                helper.setImageResource(R.id.iv_medal, R.drawable.zw_gold_medal_icon);
                break;

            case 1:
                helper.setImageResource(R.id.iv_medal, R.drawable.zw_silver_medal_icon);
                break;

            case 2:
                helper.setImageResource(R.id.iv_medal, R.drawable.zw_bronze_medal_icon);
                break;
        }
        // The rank text is shown only from position 3 on and the medal only for 0 to 2; the
        // displayed rank is position plus one, e.g. position 5 shows "6".
        helper.setGone(R.id.tv_rank, position > 2)
                .setGone(R.id.iv_medal, position <= 2)
                .setText(R.id.tv_rank, position + 1 + "")
                .setText(R.id.tv_class_name, item.getClass_name())
                .setText(R.id.tv_score, item.getScore() + "分")

        ;
    }
}
