/*
 * Shows a day-check student list in a RecyclerView, keeping only entries worth a remark and then
 * narrowing them by a state code. setRemarkList appends qualifying items to caches and calls
 * filterByState, which builds the adapter on its first run and afterwards only swaps its data.
 * click and longclick are callbacks the host sets, and they fire only while ongoing is 2.
 * changeItemByPos and removeRemark edit the adapter's row at a position in place. removeRemark
 * also drops the matching entry from caches once both remarks are deleted.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.entry.medical.CheckData
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuRemark
import com.vallador.zw_pt.doubleflyer.entry.medical.Item
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DayCheckStuRemarkListAdapter

class DayCheckStuRemarkListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.view_day_check_stu_remark_list, this)
    }

    private var mAdapter: DayCheckStuRemarkListAdapter? = null
    /**
     * Holds every item that passed setRemarkList; in this class it only grows there and shrinks in
     * removeRemark, and filterByState always builds its list from it.
     */
    private val caches = mutableListOf<Item>()

    var click: (state: Int, item: Item, position: Int) -> Unit = { _, _, _ ->
    }
    var longclick: (state: Int, item: Item, position: Int) -> Unit = { _, _, _ ->
    }
    /**
     * Read only when the adapter is first built, so it must be set before the first setRemarkList
     * call to take effect.
     */
    var admin = false
    /**
     * Only the value 2 lets the click and long-click callbacks run; any other value ignores taps
     * on rows and their children.
     */
    var ongoing = 1
    fun setRemarkList(data: List<Item>, filterState: Int) {
        for (item in data) {
            // Items whose check_data is null never reach caches. Example: status 1 with
            // temperature "38.0" is kept because 38.0 >= 37.5, while status 1 with "36.8" and both
            // remarks null is skipped.
            item.check_data?.apply {
                //只展示有异常体温有备注的信息
                if (this.status == 4) {
                    caches.add(item)
                } else {
                    // A missing or empty value (a status set to leave or absent clears it) counts
                    // as 36.5, which is in the normal range, so only status 4 or a remark keeps
                    // such an item.
                    val temp = (this.temperature)?.toFloatOrNull() ?: 36.5f
                    if (temp <= 35.9f || temp >= 37.5f) {
                        caches.add(item)
                    } else {
                        // An item is dropped when both remarks are flagged deleted or both remark
                        // texts are null; a single remaining remark keeps it.
                        if ((this.remark_is_deleted && this.temperature_remark_is_deleted) || (this.temperature_remark == null && this.remark == null)) {
                            //体温备注均为空
                        } else {
                            caches.add(item)
                        }
                    }
                }
            }
        }
        filterByState(filterState)

    }

    /**
     * state 0 shows all cached items, any other value up to 4 matches that exact status, 5 shows
     * items without check_data or with status 0, 6 shows status 4 or an abnormal temperature, 7
     * shows status 2 or 3, and anything above 7 yields an empty list.
     */
    fun filterByState(state: Int) {
        Log.e("msg", "remark ui filterState = $state")
        val filterList = mutableListOf<Item>()
        //根据是否备注调整
        caches.forEach { item ->
            when {
                state <= 4 -> {
                    if (state == 0) {
                        filterList.add(item)
                    } else {
                        item.check_data?.apply {
                            if (this.status == state) {
                                filterList.add(item)
                            }
                        }
                    }
                }
                state == 5 -> {
                    if (item.check_data == null) {
                        filterList.add(item)
                    } else {
                        item.check_data?.apply {
                            if (this.status == 0)
                                filterList.add(item)
                        }
                    }
                }
                state == 6 -> {
                    item.check_data?.apply {
                        if (this.status == 4) {
                            filterList.add(item)
                        } else {
                            temperature?.let {
                                if (it.isNotEmpty()) {
                                    // Unlike setRemarkList, an empty or unparseable temperature
                                    // here is skipped rather than read as 36.5, so only a real
                                    // reading such as 35.9 or 38.2 qualifies.
                                    val temp = it.toFloatOrNull() ?: return@let
                                    if (temp <= 35.9f || temp >= 37.5f) {
                                        filterList.add(item)
                                    }
                                }
                            }


                        }
                    }
                }
                state == 7 -> {
                    item.check_data?.apply {
                        if (this.status == 2 || this.status == 3) {
                            filterList.add(item)
                        }
                    }
                }
            }
        }
        // The listeners are attached only once and capture the state of this first call, so
        // longclick keeps receiving that state even after later filters.
        if (mAdapter == null) {
            mAdapter = DayCheckStuRemarkListAdapter(R.layout.item_day_check_stu_remark_list, filterList, admin)
            mAdapter?.apply {
                        // Tapping a row flips its expand flag and sets the same item back so the
                        // adapter rebinds that row.
                        mAdapter?.setOnItemClickListener { adapter, view, position ->
                            mAdapter?.getItem(position)?.apply {
                                this.expand = !this.expand
                                mAdapter?.setData(position, this)
                            }
                        }
                        mAdapter?.setOnItemLongClickListener { adapter, view, position ->
                            val item = mAdapter?.getItem(position)!!
                            if (ongoing == 2) {
                                longclick(state, item, position)
                            }
                            // Returning true consumes the long press so the plain item click does
                            // not also fire.
                            true
                        }
                        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                            mAdapter?.getItem(position)?.apply item@{
                                this.check_data?.apply {
                                    val statu = this.status
                                    // The remark_type child reports the item's own status, while
                                    // remark_content always reports 5, letting the host tell which
                                    // remark was tapped.
                                    when (view.id) {
                                        R.id.remark_type -> {
                                            if (ongoing == 2) {
                                                click(statu, this@item, position)
                                            }
                                        }
                                        R.id.remark_content -> {
                                            if (ongoing == 2) {
                                                click(5, this@item, position)
                                            }
                                        }

                                    }
                                }
                            }
                        }
                        mAdapter?.setOnItemChildLongClickListener { adapter, view, position ->
                            val item = mAdapter?.getItem(position)!!
                            if (ongoing == 2) {
                                longclick(state, item, position)
                            }
                            true
                        }
                        findViewById<RecyclerView>(R.id.day_check_stu_remark_ry).apply {
                            layoutManager = LinearLayoutManager(context)
                            adapter = mAdapter!!
                        }
                    }
        } else {
            // Later calls only replace the adapter's list; admin and the listeners stay as they
            // were when the adapter was built.
            mAdapter?.setNewData(filterList)
        }
    }

    /**
     * type 1 revives the general remark and any other type revives the temperature remark; a
     * missing check_data is first filled with a default record so the flags can be set.
     */
    fun changeItemByPos(pos: Int, dayCheckStuState: DayCheckStuRemark) {
        mAdapter?.getItem(pos)?.apply {
            if (this.check_data == null) {
                this.check_data = CheckData("", "", "", 0, "", 1, "", false, false)
            }
            when (dayCheckStuState.type) {
                1 -> {
                    this.check_data?.remark_is_deleted = false
                }
                else -> {
                    this.check_data?.temperature_remark_is_deleted = false
                }
            }
            // Null or empty incoming text leaves the existing remark unchanged.
            if (!dayCheckStuState.remark.isNullOrEmpty()) {
                this.check_data?.remark = dayCheckStuState.remark
            }
            if (!dayCheckStuState.temperature_remark.isNullOrEmpty()) {
                this.check_data?.temperature_remark = dayCheckStuState.temperature_remark
            }
            mAdapter?.setData(pos, this)
        }
    }

    /**
     * type 1 marks the general remark deleted, any other type the temperature remark.
     */
    fun removeRemark(type: Int, stuId: Int, pos: Int) {
        mAdapter?.getItem(pos)?.check_data?.apply {
            if (type == 1) {
                this.remark_is_deleted = true
            } else {
                this.temperature_remark_is_deleted = true
            }
            // Only with both remarks deleted is the row removed from the adapter and the first
            // cache entry whose id equals stuId dropped, so a later filterByState does not bring
            // it back.
            if (this.remark_is_deleted && this.temperature_remark_is_deleted) {
                mAdapter?.remove(pos)
                run {
                    caches.forEachIndexed { index, item ->
                        if (item.id == stuId) {
                            caches.removeAt(index)
                            // Leaving the run block right after removeAt ends the loop over caches
                            // as soon as that list has been modified.
                            return@run
                        }
                    }
                }
                //如果都删完了删除
            } else {
                //删除一个
                mAdapter?.setData(pos, mAdapter!!.getItem(pos) as Item)
            }
        }
    }
}
