/*
 * Fills a single-choice popup list with plain strings, one per row, with a divider below each row
 * except the last.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class CommomSingleChoicePopAdapter extends BaseQuickAdapter<String, BaseHolder> {

    public CommomSingleChoicePopAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, String item) {

        // Compares the layout position against mData's size; with four items only position 3 hides
        // view_line.
        helper.setText(R.id.item_pop_list, item)
                .setGone(R.id.view_line,helper.getLayoutPosition() != mData.size() - 1);
    }
}
