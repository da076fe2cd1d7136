/*
 * Shows each choice's name, and the text colour shows whether the item reports itself as checked.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.interf.ChooseInterface

/**
 * The cast lets a list of any ChooseInterface subtype be passed in. Items added through the
 * adapter must still match the list's real element type.
 */
class ChooseAdapter (layoutResId: Int, data: MutableList<out ChooseInterface>) : BaseQuickAdapter<ChooseInterface, BaseViewHolder>(layoutResId, data as MutableList<ChooseInterface>)  {
    override fun convert(helper: BaseViewHolder, item: ChooseInterface) {
        helper.setText(R.id.name, item.showName())
                .setTextColor(R.id.name, if (item.showChecked()) mContext.resources.getColor(R.color.text_457FFC) else mContext.resources.getColor(R.color.text_color_666666))
    }

}
