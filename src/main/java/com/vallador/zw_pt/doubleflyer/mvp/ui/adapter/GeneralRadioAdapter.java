/*
 * Binds option entries to rows, each showing its title. The title uses a highlight color when the
 * option is checked and the default text color otherwise.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class GeneralRadioAdapter extends BaseQuickAdapter <OptionPicker, BaseHolder>{
    public GeneralRadioAdapter(int layoutResId, @Nullable List <OptionPicker> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, OptionPicker item) {

        // The colors are read on every bind, so changing an item's checked flag and rebinding its
        // row updates the highlight.
        helper.setText(R.id.name,item.getTitle())
                .setTextColor(R.id.name,item.getChecked() ? mContext.getResources().getColor(R.color.text_color_457ffd) : mContext.getResources().getColor(R.color.text_color_495263));
    }
}
