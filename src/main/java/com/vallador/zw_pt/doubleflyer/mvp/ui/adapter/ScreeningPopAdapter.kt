/*
 * Shows option titles and keeps at most one option checked for the picks that setItemChecked
 * makes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallador.alex.drop.OptionPicker
import com.vallador.zw_pt.doubleflyer.R
import com.zw.baselibrary.base.BaseHolder

class ScreeningPopAdapter(id: Int, data: MutableList<OptionPicker>) : BaseQuickAdapter<OptionPicker, BaseHolder>(id, data) {
    override fun convert(helper: BaseHolder, item: OptionPicker) {
        helper.setText(R.id.name, item.title)
    }

    /**
     * lastPos holds the position checked most recently, or -1 if there is none yet.
     */
    var lastPos: Int = -1
    /**
     * Returns null when the tapped option is already checked. Otherwise it checks that option,
     * unchecks the one at lastPos and returns the new pick. For example, after tapping 2 and then
     * 4, only option 4 is checked and lastPos is 4.
     */
    fun setItemChecked(position: Int): OptionPicker? {
        val item = getItem(position)
        if (item!!.checked) {
            return null
        }
        item.checked = !item.checked
        setData(position, item)

        if (lastPos != -1) {
            val lastItem = getItem(lastPos)
            lastItem!!.checked = false
            setData(lastPos, lastItem)
        }
        lastPos = position
        return item
    }

}
