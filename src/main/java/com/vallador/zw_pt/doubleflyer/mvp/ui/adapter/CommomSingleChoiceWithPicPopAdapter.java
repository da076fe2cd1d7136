/*
 * Fills a single-choice popup in which each row shows a PopPicBean's name as the title and its
 * resource id as the icon image.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.PopPicBean;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class CommomSingleChoiceWithPicPopAdapter extends BaseQuickAdapter<PopPicBean, BaseHolder> {

    public CommomSingleChoiceWithPicPopAdapter(@LayoutRes int layoutResId, @Nullable List<PopPicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, PopPicBean item) {

        // getResId must be a drawable resource id, because it goes straight to setImageResource.
        helper.setText(R.id.tv_title, item.getName())
                .setImageResource(R.id.iv_pic,item.getResId());

    }
}
