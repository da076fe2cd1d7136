/*
 * Shows a list of class attendance summaries that can be filtered by attendance state.
 * setClassList stores the full list in caches, and filterByState builds a new filtered list from
 * it for the adapter, so caches keeps the unfiltered source. The adapter is created on the first
 * filter call and afterwards only has its data replaced. Row and child clicks report the tapped
 * class, its position and a state code through click, while tapping the tip bar restores the
 * cached list and calls all.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckClass
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DayCheckClassListAdapter

class DayCheckClassListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {


    private var mAdapter: DayCheckClassListAdapter? = null
    /**
     * Holds the full, unfiltered list from setClassList; the caller's list object is stored as is.
     */
    private var caches: MutableList<DayCheckClass.ClassData> = mutableListOf()

    /**
     * The step argument uses the same codes as filterByState: 0 for the whole class, and 1, 2, 3,
     * 5 and 6 for the matching count column.
     */
    var click: (data: DayCheckClass.ClassData, position: Int, step: Int) -> Unit = { _, _, _ -> }
    var all: () -> Unit = {}


    init {
        View.inflate(context, R.layout.view_day_check_class_list, this)
        // Tapping the tip gives the cached list straight to the adapter without going through
        // filterByState, then hides the tip by passing state 0.
        findViewById<TextView>(R.id.day_check_stu_tip).setOnClickListener {
            mAdapter?.setNewData(caches)
            setStuTip(0)
            all()
        }
    }


    /**
     * Codes 1 to 7 show the tip with the matching label in its text. Any other code, such as 0,
     * hides the tip, although its text is still set with "全部".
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

        findViewById<TextView>(R.id.day_check_stu_tip).text = "已筛选显示${tip}班级，点击显示全部班级"

        if (tipState in 1..7) {
            findViewById<TextView>(R.id.day_check_stu_tip).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.day_check_stu_tip).visibility = View.GONE
        }
    }


    fun setClassList(data: MutableList<DayCheckClass.ClassData>) {
        caches = data
        filterByState(0)
    }

    fun filterByState(state: Int) {

        // Example: with state 2 and three cached classes whose sick_leave_num values are 0, 1 and
        // 3, the last two are kept in their original order. A state outside 0..7 matches no branch
        // and gives an empty list.
        val afterFilterData: MutableList<DayCheckClass.ClassData> = mutableListOf()
        caches.forEach { classData ->
            when (state) {
                0 -> afterFilterData.add(classData)
                1 -> if (classData.data.actual_num > 0) afterFilterData.add(classData)
                2 -> if (classData.data.sick_leave_num > 0) afterFilterData.add(classData)
                3 -> if (classData.data.personal_leave_num > 0) afterFilterData.add(classData)
                4 -> afterFilterData.add(classData)
                5 -> if (classData.data.unconfirmed_num > 0) afterFilterData.add(classData)
                6 -> if (classData.data.abnormal_num > 0) afterFilterData.add(classData)
                7 -> if (classData.data.sick_leave_num > 0 || classData.data.personal_leave_num > 0) afterFilterData.add(
                    classData
                )
            }
        }
        // Both listeners look up the item in mAdapter by position, so after each setNewData they
        // read from the current filtered list.
        if (mAdapter == null) {
            mAdapter = DayCheckClassListAdapter(R.layout.item_day_check_class_list, afterFilterData)
                .apply {
                    setOnItemClickListener { _, _, position ->
                        click(mAdapter?.getItem(position)!!, position, 0)
                    }
                }

            mAdapter?.setOnItemChildClickListener { _, view, position ->
                val item = mAdapter?.getItem(position)!!
                when (view.id) {
                    //全部
                    R.id.day_check_class_stu_num -> {
                        click(item, position, 0)
                    }
                    //实到
                    R.id.day_check_class_actual -> {
                        click(item, position, 1)
                    }
                    //病假
                    R.id.day_check_class_sick -> {
                        click(item, position, 2)
                    }
                    //事假
                    R.id.day_check_class_leave -> {
                        click(item, position, 3)
                    }
                    //未确认
                    R.id.day_check_class_unconfirmed -> {
                        click(item, position, 5)
                    }
                    //异常
                    R.id.day_check_class_abnormal -> {
                        click(item, position, 6)
                    }
                }
            }

            findViewById<RecyclerView>(R.id.day_check_stu_ry).layoutManager =
                LinearLayoutManager(context)
            findViewById<RecyclerView>(R.id.day_check_stu_ry).adapter = mAdapter
        } else {
            mAdapter?.setNewData(afterFilterData)
        }


        // This runs on both the first-creation path and the update path, so the tip always matches
        // the filter just applied.
        setStuTip(state)

    }


}
