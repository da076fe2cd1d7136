/*
 * Shows a student list that can be searched and filtered, backed by DayCheckStuListAdapter and a
 * cached full list. setStuList stores the full list in caches and calls filterByState.
 * filterByState builds a filtered copy, creates the adapter the first time and swaps its data
 * after that. searchStu filters the same cache by name. Taps and long presses on a row's child
 * views become status codes for the click and longClick callbacks, gated by ongoing.
 * changeItemByPos writes edited status, temperature or remark back into an adapter item.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.entry.medical.CheckData
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuRemark
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuState
import com.vallador.zw_pt.doubleflyer.entry.medical.Item
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DayCheckStuListAdapter

class DayCheckStuListView : FrameLayout {
    /**
     * Unfiltered list that every filter and search starts from. setStuList replaces the reference,
     * and tapping the tip restores this whole list.
     */
    private var caches: MutableList<Item> = mutableListOf()
    /**
     * Stays null until the first filterByState call, so changeItemByPos and tip taps do nothing
     * before setStuList.
     */
    private var mAdapter: DayCheckStuListAdapter? = null
    /**
     * Receives a status code from the row's child view, the item and its adapter position.
     */
    var click: (status: Int, bean: Item, pos: Int) -> Unit = { _: Int, _: Item, _: Int ->

    }
    /**
     * The Boolean argument is true only when ongoing is 3.
     */
    var longClick: (status: Int, bean: Item, pos: Int, x: Boolean) -> Unit = { _: Int, _: Item, _: Int, _: Boolean ->

    }
    /**
     * Invoked after the list resets to every cached student, from a tip tap or from a search.
     */
    var all: () -> Unit = {

    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_day_check_stu_list, this)
        findViewById<TextView>(R.id.day_check_stu_tip).setOnClickListener {
            // Restores the full cache and hides the tip, because state 0 falls outside 1..7.
            mAdapter?.setNewData(caches)
            setStuTip(0)
            all()
        }
        findViewById<EditText>(R.id.stu_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Null text counts as empty, which matches every student.
                searchStu(s?.toString() ?: "")
            }
        })
    }

    fun setStuList(data: MutableList<Item>, filterType: Int) {
        caches = data
        filterByState(filterType)
    }

    /**
     * 设置当前的筛选状态
     */
    fun setStuTip(tipState: Int) {
        // Any tipState outside 1..7 falls to the default label.
        var stype: String = when (tipState) {
            1 -> {
                "实到"
            }
            2 -> {
                "病假"
            }
            3 -> {
                "事假"
            }
            4 -> {
                "未到"
            }
            5 -> {
                "未确认"
            }
            6 -> {
                "异常"
            }
            7 -> {
                "请假"
            }
            else -> {
                "全部"
            }
        }
        findViewById<TextView>(R.id.day_check_stu_tip).text = "已筛选显示${stype}学生，点击显示全部学生"
        // The tip is visible only while a real state filter is active.
        findViewById<TextView>(R.id.day_check_stu_tip).visibility = if (tipState in 1..7) VISIBLE else GONE
    }

    fun changeItemByPos(pos: Int, dayCheckStuState: DayCheckStuState) {
        mAdapter?.run {
            Log.e("nsg===>","保存修改考勤后的结果 ${dayCheckStuState.status}")
            // pos must be a valid adapter position, because a null item throws here.
            val item = getItem(pos)!!
            if (item.check_data == null) {
                // Items with no check data get a fresh CheckData with fixed constructor values, so
                // the fields below have somewhere to be written.
                item.check_data = CheckData("", "", "", 0, "", 1, "", false, false)
            }
            item.check_data?.status = dayCheckStuState.status
            item.check_data?.temperature = dayCheckStuState.temperature
            // setData puts the item back at pos so the row redraws.
            setData(pos, item)
        }
    }

    fun changeItemByPos(pos: Int, dayCheckStuState: DayCheckStuRemark) {
        mAdapter?.run {
            val item = getItem(pos)!!
            if (item.check_data == null) {
                item.check_data = CheckData("", "", "", 0, "", 1, "", false, false)
            }
            // Only the remark changes. Status and temperature stay as they were.
            item.check_data?.remark = dayCheckStuState.remark
            setData(pos, item)
        }
    }

    /**
     * Set while filterByState runs. Its setText("") fires afterTextChanged right away, and this
     * flag makes searchStu return early then, so the state filter is not overwritten.
     */
    var filter = false
    fun searchStu(name: String) {
        if (filter) {
            return
        }
        val list = mutableListOf<Item>()
        caches.forEach {
            // An empty name keeps every item. Otherwise the match is a case-sensitive substring
            // test with contains.
            if (name.isEmpty()) list.add(it)
            else {
                if (it.name.contains(name)) {
                    list.add(it)
                }
            }
        }
        mAdapter?.setNewData(list)
        // A search ignores any active state filter. For example, after filterByState(4), typing a
        // name searches all of caches and hides the tip.
        setStuTip(0)
        all()
    }

    /**
     * Gates row input. When it is 1, taps do nothing. Long presses react only when it is 2 or
     * more.
     */
    var ongoing = 1

    /**
     * 根据当前状态，进行筛选。没有数据是一种筛选条件。筛选时默认清除所有搜索。
     */
    fun filterByState(state: Int) {
        filter = true
        findViewById<EditText>(R.id.stu_search).setText("")
        val list = mutableListOf<Item>()
        for (dayCheckStuListItemBean in caches) {
            when (state) {
                0 -> {
                    list.add(dayCheckStuListItemBean)
                }
                // State 5 keeps items with no check data or with status 0.
                5 -> {
                    if (dayCheckStuListItemBean.check_data == null) {
                        list.add(dayCheckStuListItemBean)
                    } else {
                        if (dayCheckStuListItemBean.check_data?.status == 0) {
                            list.add(dayCheckStuListItemBean)
                        }
                    }
                }
                6 -> {
                    // State 6 skips items without check data. It keeps status 4, or a temperature
                    // at or below 35.9 or at or above 37.5. For example, "37.5" is kept and "36.5"
                    // is not.
                    if (dayCheckStuListItemBean.check_data == null) {

                    } else {
                        if (dayCheckStuListItemBean.check_data?.status == 4) {
                            list.add(dayCheckStuListItemBean)
                        } else if (!dayCheckStuListItemBean.check_data?.temperature.isNullOrEmpty() && (dayCheckStuListItemBean.check_data!!.temperature!!.toFloat() <= 35.9f || dayCheckStuListItemBean.check_data!!.temperature!!.toFloat() >= 37.5f)) {
                            list.add(dayCheckStuListItemBean)
                        }
                    }
                }
                7 -> {
                    // With the safe call, null check data compares unequal, so those items are
                    // left out.
                    if (dayCheckStuListItemBean.check_data?.status == 2 || dayCheckStuListItemBean.check_data?.status == 3) {
                        list.add(dayCheckStuListItemBean)
                    }
                }
                else -> {
                    // States 1 to 4 compare status directly. States above 7 match nothing.
                    if (state < 5 && dayCheckStuListItemBean.check_data?.status == state) {
                        list.add(dayCheckStuListItemBean)
                    }
                }
            }
        }
        setStuTip(state)
        if (mAdapter == null) {
            // The adapter is built once, from the first filtered list. Listeners, layout manager
            // and RecyclerView binding are attached only on this path.
            mAdapter = DayCheckStuListAdapter(R.layout.item_day_check_stu_list, list)
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (ongoing == 1) {
                } else {
                    // Starts at 1, so a child id that matches no branch reports status 1.
                    var status = 1
                    val item = mAdapter!!.getItem(position)!!
                    when (view.id) {
                        R.id.day_check_stu_leave -> {
                            status = 3
                        }
                        R.id.day_check_stu_no -> {
                            status = 4
                        }
                        R.id.day_check_stu_sick -> {
                            status = 2
                        }
                        R.id.day_check_stu -> {
                            status = 6
                        }
                        R.id.day_check_stu_temp -> {
                            status = 5
                        }
                        R.id.day_check_stu_remark -> {
                            status = 7
                        }
                    }
                    // Status 6 reaches click for any ongoing other than 1. Every other status
                    // needs ongoing to be exactly 2.
                    if (status == 6) {
                        click(status, item, position)
                    } else {
                        if (ongoing == 2) {
                            click(status, item, position)
                        }
                    }
                }
            }
            mAdapter?.setOnItemChildLongClickListener { adapter, view, position ->
                if (ongoing >= 2) {
                    val item = mAdapter!!.getItem(position)!!
                    // Child ids that match no branch map to 1 in the else branch.
                    var status = 2
                    when (view.id) {
                        R.id.day_check_stu_leave -> {
                            status = 3
                        }
                        R.id.day_check_stu_no -> {
                            status = 4
                        }
                        R.id.day_check_stu_sick -> {
                            status = 2
                        }
                        R.id.day_check_stu_temp -> {
                            status = 5
                        }
                        else -> {
                            status = 1
                        }
                    }
                    if (item.check_data == null) {
                        longClick(status, item, position, ongoing == 3)
                    } else {
                        // With existing check data, a long press fires only on the view whose
                        // status equals the recorded status, or on the temperature view. For
                        // example, with recorded status 3, the leave view fires and the sick view
                        // does not.
                        if (item.check_data!!.status == status || status == 5) {
                            longClick(status, item, position, ongoing == 3)
                        }
                    }
                }
                // Returns true in every case, so the long press counts as handled even when no
                // callback ran.
                true
            }
            findViewById<RecyclerView>(R.id.day_check_stu_ry).layoutManager = LinearLayoutManager(context)
            findViewById<RecyclerView>(R.id.day_check_stu_ry).adapter = mAdapter
        } else {
            // Later calls only replace the data and keep the listeners already set.
            mAdapter!!.setNewData(list)
        }
        // Search works again once the search box has been cleared and the list rebuilt.
        filter = false
    }


}
