/*
 * Binds one choice row per BaseChoiceData, showing its name and setting the checked view from
 * isChoice. The selection state lives in the data items and appears when a row is next bound.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.BaseChoiceData;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SingleChoiceAdapter extends BaseQuickAdapter<BaseChoiceData, BaseHolder> {

    public SingleChoiceAdapter(int layoutResId, List<BaseChoiceData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder holder, BaseChoiceData classGroupBean) {
        holder.setText(R.id.tv_name, classGroupBean.getName())
                .setChecked(R.id.checked, classGroupBean.isChoice());
    }
}
