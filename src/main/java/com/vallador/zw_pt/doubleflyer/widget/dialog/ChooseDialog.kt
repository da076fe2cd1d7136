/*
 * Shows a bottom-anchored, full-width list of the ChooseInterface items in data and reports the
 * picked one through the callback l. A row click in ChooseAdapter reaches the listener set in
 * setAdapter, which marks the item checked, invokes l and closes the dialog, so l must be assigned
 * before the user taps.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.interf.ChooseInterface
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ChooseAdapter
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration

class ChooseDialog(val data : MutableList<out ChooseInterface> = mutableListOf()): BaseDialog(){
    /**
     * 获取布局 ID
     *
     * @return
     */
    override fun initView(): Int {
        return R.layout.dialog_choose
    }

    override fun initWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Receives the newly checked item. The default does nothing, so if a caller never sets it, a
     * pick only changes the item's checked flag.
     */
    var l : (choose: ChooseInterface)-> Unit = {}

    override fun initGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * 数据初始化设置方法
     */
    override fun initData() {
        setAdapter()
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    private fun setAdapter(){
        val adapter = ChooseAdapter(R.layout.item_choose,data)
        requireView().findViewById<RecyclerView>(R.id.choose_rv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.choose_rv).addItemDecoration(DividerDecoration(1,0,0,resources.getColor(R.color.background_e3e3e3),true))
        requireView().findViewById<RecyclerView>(R.id.choose_rv).adapter  = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val choose = adapter.getItem(position)!!
            // Tapping the item that already reports showChecked closes the dialog without calling
            // l, so choosing the current option again fires no change.
            if (choose.showChecked()){
                dismiss()
                return@setOnItemClickListener
            }else{
                choose.setShowChecked(true)
                l.invoke(choose)
                dismiss()
            }
        }
    }
}
