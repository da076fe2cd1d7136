/*
 * Shows a list of students filtered by check status, with a tip bar naming the active filter. The
 * full list is held in `caches`. Each call to filterByState derives a filtered copy from it and
 * pushes that copy to a lazily created adapter. Tapping the tip bar shows the full list again,
 * resets the state to 0 and notifies `all`. Item taps report the current filter state, the item
 * and its position in the filtered list through `click`.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.entry.medical.Item
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DayCheckAminStuListAdapter

class DayCheckAdminStuListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Stays null until the first filterByState call creates it and attaches it to the
     * RecyclerView.
     */
    private var mAdapter: DayCheckAminStuListAdapter? = null
    /**
     * Holds the unfiltered rows; setRemarkList keeps the caller's list itself, not a copy.
     */
    private var caches: MutableList<Item> = mutableListOf()
    /**
     * Here 0 means no filter; the value is passed to `click` so callers know which view was
     * tapped.
     */
    private var currentState: Int = 0
    var click: (Int, Item, Int) -> Unit = {state, item, position ->}
    var all: () -> Unit = {}

    init {
        inflate(context, R.layout.view_day_check_admin_stu_remark_list, this)
        findViewById<TextView>(R.id.day_check_stu_tip).setOnClickListener {
            mAdapter?.setNewData(caches)
            currentState = 0
            setStuTip(0)
            all()
        }
    }

    fun setRemarkList(data: MutableList<Item>, filterState: Int) {
        caches = data
        filterByState(filterState)
    }

    /**
     * Only states 1 to 7 show the tip bar; any other value hides it.
     */
    fun setStuTip(tipState: Int) {
        val tip = when (tipState) {
            1 -> "实到"
            2 -> "病假"
            3 -> "事假"
            4 -> "未到"
            5 -> "未确认"
            6 -> "异常"
            7 -> "请假"
            else -> "全部"
        }
        findViewById<TextView>(R.id.day_check_stu_tip).text = "已筛选显示${tip}学生，点击显示全部学生"
        if (tipState in 1..7) findViewById<TextView>(R.id.day_check_stu_tip).visibility = View.VISIBLE
        else findViewById<TextView>(R.id.day_check_stu_tip).visibility = View.GONE
    }

    /**
     * State 0 keeps all rows, and 1 to 4 need an exact status match. State 5 keeps rows with no
     * check data or status 0. State 6 keeps status 4 or an out-of-range temperature. State 7 keeps
     * status 2 or 3, and any value above 7 keeps nothing.
     */
    fun filterByState(state: Int) {
        Log.e("msg", "remark ui filterState = ${state}")
        currentState = state
        val list = caches.filter {
            val state3 = it.check_data
            if (state > 4) {
                when (state) {
                    5 -> {
                        //未确认 0
                        state3 == null || state3.status == 0
                    }
                    // The temperature string must parse as a float. For example, "37.5" counts as
                    // abnormal because it is above 37, while "36.5" does not.
                    6 -> {
                        //异常 4
                        state3 != null && (
                                state3.status == 4
                                        ||
                                        (
                                                !state3.temperature.isNullOrEmpty()
                                                        && state3.temperature!!.toFloat().let { ret ->
                                                    ret < 36 || ret > 37
                                                }
                                                )
                                )
                    }
                    7 -> {
                        //请假 2 3
                        state3 != null && (state3.status == 2 || state3.status == 3)
                    }
                    else -> {
                        false
                    }
                }
            } else {
                if (state == 0) {
                    true
                } else {
                    state3 != null && state3.status == state
                }
            }
        }
        // The first call builds the adapter and layout manager, and later calls only swap in the
        // new filtered list.
        if (mAdapter == null) {
            mAdapter = DayCheckAminStuListAdapter(R.layout.item_day_check_admin_stu_list, list)
            findViewById<RecyclerView>(R.id.day_check_stu_ry).layoutManager =
                LinearLayoutManager(context)
            findViewById<RecyclerView>(R.id.day_check_stu_ry).adapter = mAdapter
            mAdapter?.setOnItemClickListener {  _,_, position ->
                mAdapter?.getItem(position)?.let {
                    click(currentState, it, position)
                }
            }
        } else {
            mAdapter!!.setNewData(list)
        }
        // Keeps the tip bar in step with the filter just applied.
        setStuTip(state)
    }
}
