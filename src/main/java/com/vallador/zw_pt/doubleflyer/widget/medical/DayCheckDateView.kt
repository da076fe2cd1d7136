/*
 * Combines a month calendar with an expandable attendance-count panel, and passes user actions to
 * lambda properties that the host assigns. Each listener set up in the constructor reads its
 * callback property when it fires, so callbacks assigned after construction still take effect. The
 * year and month fields follow the calendar's visible month and feed the header text.
 * showCalAndType and hideCalAndType switch between a calendar mode and a mode with a plain text
 * header plus remark and call buttons. Dates later than the current time are intercepted so they
 * cannot be chosen.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckClass
import com.vallador.zw_pt.doubleflyer.entry.medical.StatisticsData
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import kotlinx.android.synthetic.main.view_day_check_date.view.*

class DayCheckDateView : FrameLayout, CalendarView.OnCalendarInterceptListener {
    var type: (level: Int) -> Unit = { }
    // The panel's state callback is passed through here, and this lambda's Boolean result goes
    // back to the panel; by default it returns false.
    var state: (step: Int) -> Boolean = { false }
    // Receives the selected day as year-month-day text, with month and day padded to two digits.
    var dateChange: (date: String) -> Unit = { }
    var change: () -> Unit = { }
    var call: () -> Unit = { }
    var keyRemind: () -> Unit = { }
    // Seeded from the calendar's current year and month, then updated on every month change.
    var year = 0
    var month = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defSet: Int) : super(context, set, defSet) {
        inflate(context, R.layout.view_day_check_date, this)
        //收缩展开
        day_check_expand_fold.setOnClickListener {
            // The button's icon shows the action that is currently available, so it swaps on every
            // toggle.
            if (day_check_expand.expand) {
                day_check_expand.fold()
                day_check_expand_fold.setImageResource(R.drawable.day_check_expand)
            } else {
                day_check_expand.expand()
                day_check_expand_fold.setImageResource(R.drawable.day_check_fold)
            }
        }

        // This makes the calendar consult onCalendarIntercept below before it lets a day be
        // selected.
        calendarView.setOnCalendarInterceptListener(this)
        year = calendarView.curYear
        month = calendarView.curMonth

        // These wrap the panel's callbacks instead of copying the lambdas, so later reassignment
        // of state or type still applies.
        day_check_expand.state = {
            state(it)
        }
        day_check_expand.type = {
            type(it)
        }
        //备注
        day_check_remark.setOnClickListener {
            change()
        }
        //电话通知
        day_check_call.setOnClickListener {
            call()
        }
        //切换上一月
        last_week.setOnClickListener {
            calendarView.scrollToPre()
        }
        //切换下一月
        next_week.setOnClickListener {
            calendarView.scrollToNext()
        }

        calendarView.setOnMonthChangeListener { year, month ->
            this.year = year
            this.month = month
            // The month is not zero-padded here, unlike in the dateChange text.
            date.text = year.toString() + "年" + month + "月"
        }

        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {
            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                calendar.run {
                    // Inside run, year, month and day refer to the Calendar's fields, not this
                    // view's properties; month 3 and day 9 become "03" and "09".
                    dateChange(year.toString() + "-" + addZero(month) + "-" + addZero(day))
                }
            }
        })
        remind.setOnClickListener {
            keyRemind()
        }
    }

    private fun addZero(cal: Int): String {
        // For example, 7 gives "07" and 12 gives "12".
        return if (cal < 10) "0$cal" else cal.toString()
    }

    /**
     * 设置学生人数
     */
    fun setDayCheckData(statisticsData: StatisticsData, checkType: Int, enables: List<Boolean>) {
        // Both overloads pass the same four counts, then the totals, check type and enable flags.
        day_check_expand.setPeopleNum(statisticsData.personal_leave_num, statisticsData.sick_leave_num, statisticsData.unconfirmed_num, statisticsData.abnormal_num)
        day_check_expand.initData(statisticsData.stu_num, statisticsData.actual_num, checkType, enables)
    }

    fun setDayCheckData(schoolData: DayCheckClass.SchoolData, checkType: Int, enables: List<Boolean>) {
        day_check_expand.setPeopleNum(schoolData.personal_leave_num, schoolData.sick_leave_num, schoolData.unconfirmed_num, schoolData.abnormal_num)
        day_check_expand.initData(schoolData.stu_num, schoolData.actual_num, checkType, enables)
    }

    /**
     * 显示日历和考勤类型
     */
    fun showCalAndType() {
        day_check_expand.showCheckType()
        calendarLayout.visibility = View.VISIBLE
        // Rebuilds the header from the tracked month, replacing any text set by hideCalAndType.
        date.text = "$year"+"年"+"$month"+"月"
        day_check_cal_change.visibility = View.VISIBLE
        day_check_remark.visibility = View.GONE
        day_check_call.visibility = View.GONE
    }

    /**
     * 隐藏日历和考勤类型 显示text
     */
    fun hideCalAndType(text: String, callBtn: Boolean) {
        date.text = text
        day_check_expand.hidCheckType()
        calendarLayout.visibility = View.GONE
        day_check_cal_change.visibility = View.GONE
        day_check_remark.visibility = View.VISIBLE
        // A false callBtn leaves the call button's visibility as it was; only showCalAndType hides
        // it.
        if (callBtn)
            day_check_call.visibility = View.VISIBLE
    }

    /**
     * 重置状态
     */
    fun resetState(index: Int) {
        day_check_expand.setDefaultState(index)
    }

    fun setChangeText(step: Int) {
        // Any other step leaves the tip text unchanged.
        when (step) {
            1 -> day_check_remark_tip.text = "备注"
            2 -> day_check_remark_tip.text = "出勤"
        }
    }

    //拦截未来日期
    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        // True for any day whose timestamp is after now, which blocks selecting future dates.
        return calendar.timeInMillis > System.currentTimeMillis()
    }

    // Clicks on intercepted days do nothing.
    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {

    }

    fun shouldShowRemind(need: Boolean) {
        if (need) {
            remind.visibility = View.VISIBLE
        } else {
            remind.visibility = View.GONE
        }
    }
}
