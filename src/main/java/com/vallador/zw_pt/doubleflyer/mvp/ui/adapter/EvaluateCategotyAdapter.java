/*
 * Binds behaviour evaluation category items, each with its text, a signed score and a checkbox
 * reflecting the item's checked state, with the score view driven by the processType chosen at
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * 我的行为评价列表类别适配器
 */
public class EvaluateCategotyAdapter extends BaseQuickAdapter<EvaluateCategory.ItemsBean, BaseHolder> {


    /**
     * 操作类别（为1时不显示分数）
     */
    private int processType;

    public EvaluateCategotyAdapter(int layoutResId, List<EvaluateCategory.ItemsBean> data, int processType) {
        super(layoutResId, data);
        this.processType = processType;
    }

    @Override
    protected void convert(BaseHolder helper, EvaluateCategory.ItemsBean item) {
        // Only positive scores get an explicit sign: 3 becomes "+3", while 0 stays "0" and -2
        // keeps its own minus as "-2"; the score view's state depends on processType alone, not on
        // the item.
        helper.setText(R.id.title, item.getShowContent())
                .setText(R.id.score, item.getScore() > 0 ? "+" + String.valueOf(item.getScore()) : String.valueOf(item.getScore()))
                .setChecked(R.id.ck_evaluate, item.isChecked())
                .setGone(R.id.score,processType != 1);
    }
}
