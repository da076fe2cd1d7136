/*
 * Fills a bottom single-choice list with strings and draws a divider under every row but the last.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class CommomBottomSingleChoiceAdapter extends BaseQuickAdapter<String, BaseHolder> {

    public CommomBottomSingleChoiceAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, String item) {
        // Example: with three items, rows 0 and 1 show view_line, and row 2, where the size minus
        // one equals the position, hides it.
        helper.setText(R.id.tv_content, item)
                .setGone(R.id.view_line, !(getData().size() - 1 == helper.getAdapterPosition()));
    }
}
