/*
 * Shows teacher names as a single-choice list. Each TeacherInfo's isChecked flag is the only
 * selection state, and convert copies it into the row's selected look.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo
import com.zw.baselibrary.base.BaseHolder

class MaintenancePeopleAdapter(id: Int, data: MutableList<TeacherInfo>) : BaseQuickAdapter<TeacherInfo, BaseHolder>(id, data) {
    override fun convert(helper: BaseHolder, item: TeacherInfo) {
        helper.getView<TextView>(R.id.maintenance_teacher_name).isSelected = item.isChecked
         helper.setText(R.id.maintenance_teacher_name, item.name)
    }

    /**
     * Tapping the checked row clears it and leaves nothing selected. Tapping any other row checks
     * it and unchecks all the rest. For example, with row 1 checked, a tap on 3 checks only row 3.
     */
    fun changeData(pos:Int){
        if (data[pos].isChecked) {
            data[pos].isChecked = false
        } else {
            var i = 0
            data.forEach {
                it.isChecked = i++ == pos
            }
        }
        // More than one row may have changed, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    /**
     * Unlike changeData, this always leaves exactly row pos checked, even if it was already
     * checked.
     */
    fun update(pos:Int){
        var i = 0
        data.forEach {
            it.isChecked = i++ == pos
        }
        notifyDataSetChanged()
    }
}
