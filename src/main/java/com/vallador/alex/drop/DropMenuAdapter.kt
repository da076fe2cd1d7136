/*
 * Binds each OptionPicker to a list row, showing its title and reflecting its checked flag as the
 * selected state of the same TextView.
 */
package com.vallador.alex.drop

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DropMenuAdapter(layoutResId: Int, data: List<OptionPicker>) : BaseQuickAdapter<OptionPicker, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: OptionPicker) {
        (helper.getView<TextView>(R.id.tv_drop_pop)).setSelected(item.checked)
        helper.setText(R.id.tv_drop_pop, item.title)
    }
}
