/*
 * Renders a ranking of classes by monthly vitality score. For each entry it looks up the medal,
 * class name, rank and score views, shows a medal image for places one to three and a plain rank
 * number for every other place, then writes the class name and the score followed by the 分 unit.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;

import java.util.List;

/**
 * 活力排行
 */
public class MonthVitalityAdapter extends BaseQuickAdapter<Vitality, BaseViewHolder> {
    public MonthVitalityAdapter(int layoutResId, List<Vitality> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Vitality item) {
        ImageView mIvMedal=helper.getView(R.id.iv_medal);
        TextView mTvClassName=helper.getView(R.id.tv_class_name);
        TextView mTvRank=helper.getView(R.id.tv_rank);
        TextView mTvScore=helper.getView(R.id.tv_score);

        // Rows are recycled, so every branch sets both the medal visibility and the rank text;
        // otherwise a reused row could keep an earlier medal or number. E.g. ranking 2 shows the
        // silver medal with empty rank text, and ranking 7 hides the medal and shows "7".
        switch (item.getRanking()){
            case 1:
                mIvMedal.setImageResource(R.drawable.zw_gold_medal_icon);
                mTvRank.setText("");
                mIvMedal.setVisibility(View.VISIBLE);
                break;
            case 2:
                mIvMedal.setImageResource(R.drawable.zw_silver_medal_icon);
                mTvRank.setText("");
                mIvMedal.setVisibility(View.VISIBLE);
                break;
            case 3:
                mIvMedal.setImageResource(R.drawable.zw_bronze_medal_icon);
                mTvRank.setText("");
                mIvMedal.setVisibility(View.VISIBLE);
                break;
            default:
                mIvMedal.setVisibility(View.GONE);
                mTvRank.setText(item.getRanking()+"");
                break;
        }

        mTvClassName.setText(item.getClass_name());
        mTvScore.setText(item.getScore()+"分");
    }
}
