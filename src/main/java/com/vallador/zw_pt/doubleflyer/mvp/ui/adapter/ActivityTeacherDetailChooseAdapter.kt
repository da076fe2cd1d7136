/*
 * Shows activity items in a list and lets the user pick several of them, keeping a count of
 * sign-ups per item. The adapter holds a list of chosen ids and updates it as the user taps.
 * chooseItem changes both that list and each item's signed_up_num, and convert then reads the list
 * to mark selected rows. setNewData replaces the ids and the rows together.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityDetail
import com.zw.baselibrary.base.BaseHolder

/**
 * chooseData is the caller's list, kept by reference, so changes made here are visible to the
 * caller.
 */
class ActivityTeacherDetailChooseAdapter(id:Int,data:MutableList<TeacherActivityDetail.ActivityDataBean.DataListBeanItem>,val chooseData:MutableList<Int>):BaseQuickAdapter<TeacherActivityDetail.ActivityDataBean.DataListBeanItem, BaseHolder>(id,data) {
    override fun convert(helper: BaseHolder, item: TeacherActivityDetail.ActivityDataBean.DataListBeanItem) {
        val chooseTv = helper.getView<TextView>(R.id.choose_item_name)
        if (chooseData.contains(item.id)){
            chooseTv.isSelected = true
        }else{
            chooseTv.isSelected = false
        }
         helper
                 .setText(R.id.choose_item_name,item.name)
                 .setText(R.id.choose_item_cur_num,item.signed_up_num.toString())
                 .setText(R.id.choose_item_total_num,"/"+item.item_num)
    }

    /**
     * Taps on a chosen item deselect it and lower its count by one. Taps on an unchosen item
     * select it and raise its count by one, but only while fewer than max items are chosen and the
     * item is below its capacity.
     */
    fun chooseItem(position: Int,max:Int){

        val item = getItem(position)!!

        if (chooseData.contains(item.id)){
            chooseData.remove(item.id)
            item.signed_up_num--
            notifyItemChanged(position)
        }else{
            // With max 2 and ids [3,5] already chosen, a tap on another item returns here and
            // nothing changes.
            if (getChooseItemSize() >= max)return
            // An item with signed_up_num 10 and item_num 10 is full, so it cannot be picked unless
            // it was already chosen.
            if (item.signed_up_num >= item.item_num)return
            chooseData.add(item.id)
            item.signed_up_num++
            notifyItemChanged(position)
        }

    }
    fun getChooseItemSize() = chooseData.size

    /**
     * Ids [3,5] become "3,5"; an empty choice gives an empty string.
     */
    fun getChooseItemIds() = chooseData.joinToString(",")

    /**
     * The ids are replaced before the rows are set, so the first convert pass already sees the new
     * selection.
     */
    fun setNewData(data: MutableList<TeacherActivityDetail.ActivityDataBean.DataListBeanItem>,chooseIds: MutableList<Int>){
        chooseData.clear()
        chooseData.addAll(chooseIds)
        super.setNewData(data)
    }
}
