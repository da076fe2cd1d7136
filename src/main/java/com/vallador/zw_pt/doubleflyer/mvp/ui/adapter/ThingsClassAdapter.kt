/*
 * Shows the name of each category type in a simple list row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.entry.ThingsClassType
import com.zw.baselibrary.base.BaseHolder

class ThingsClassAdapter(id: Int, data: MutableList<ThingsClassType>) : BaseQuickAdapter<ThingsClassType, BaseHolder>(id, data) {
    override fun convert(helper: BaseHolder, item: ThingsClassType) {
        helper.setText(R.id.name, item.name)
    }
    /**
     * Three distinct negative codes are offered to callers; this adapter's own methods never read
     * them.
     */
    companion object {
        const val CLASS = -11
        const val DEPART = -22
        const val OTHER = -33
    }
}
