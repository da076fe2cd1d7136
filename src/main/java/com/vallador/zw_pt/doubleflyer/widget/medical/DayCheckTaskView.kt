/*
 * A FrameLayout widget that shows three daily check slots (morning, noon, night), each with a
 * time-range label and a status, and passes taps to a callback the caller supplies.
 * setDayCheckTask formats each start and end time with CommonUtils.conversionHM. It then compares
 * cur against each slot's bounds to choose not started, in progress or ended, and stores the
 * matching state in that slot's root view tag. The click listeners set up in the constructor read
 * that tag back, so taps do nothing until setDayCheckTask has run, because a null tag is treated
 * as -1. The callback receives the slot number (1, 2 or 3) and the tag value.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils
import kotlinx.android.synthetic.main.view_day_check_task.view.*

class DayCheckTaskView : FrameLayout {
    // Chains to the two-argument constructor with null attrs, which in turn uses defStyleAttr 0.
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // Inflates the layout into this view, so the synthetic child references used below resolve
        // to its children.
        View.inflate(context, R.layout.view_day_check_task, this)
        // tag -1 means the check has not started yet, so clicks are ignored
        day_check_task_morning_root.setOnClickListener {
            // A tag that is still null because setDayCheckTask has not run yet becomes -1 through
            // the elvis operator.
            val state = day_check_task_morning_root.tag as Int? ?: -1
            if (state != -1) {
                // Both in progress and ended store tag 0, so the state argument alone cannot tell
                // those two cases apart.
                task.invoke(1, state)
            }
        }
        day_check_task_noon_root.setOnClickListener {
            val state = day_check_task_noon_root.tag as Int? ?: -1
            if (state != -1) {
                task.invoke(2, state)
            }
        }
        day_check_task_night_root.setOnClickListener {
            val state = day_check_task_night_root.tag as Int? ?: -1
            if (state != -1) {
                task.invoke(3, state)
            }
        }
    }

    // Called with (slot, state); the default does nothing, so taps before the caller assigns it
    // are harmless.
    var task: (Int, Int) -> Unit = { _, _ -> }



     fun setDayCheckTask(morningStartTime: Long, morningEndTime: Long,
                                 noonStartTime: Long, noonEndTime: Long,
                                 nightStartTime: Long, nightEndTime: Long,
                                 cur: Long) {
        // The six times are formatted only for display, while the status checks below compare the
        // raw Long values, so cur must use the same clock and unit as these times.
        val morningStartText = CommonUtils.conversionHM(morningStartTime)
        val morningEndText = CommonUtils.conversionHM(morningEndTime)
        val noonStartText = CommonUtils.conversionHM(noonStartTime)
        val noonEndText = CommonUtils.conversionHM(noonEndTime)
        val nightStartText = CommonUtils.conversionHM(nightStartTime)
        val nightEndText = CommonUtils.conversionHM(nightEndTime)
        day_check_task_morning.text = "晨检 $morningStartText-$morningEndText"
        // Branch order matters: the start check comes first and the end bound is inclusive. For
        // example, with start 100 and end 200, cur 99 is not started, cur 200 is in progress and
        // cur 201 is ended.
        when {
            cur < morningStartTime -> {
                day_check_task_morning.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
                day_check_task_morning_state.text = "未开始"
                day_check_task_morning_root.tag = -1
                day_check_task_morning_state.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
            }
            cur <= morningEndTime -> {
                day_check_task_morning_state.text = "进行中"
                day_check_task_morning_root.tag = 0
                day_check_task_morning_state.setTextColor(resources.getColor(R.color.text_color_ff9500))
            }
            else -> {
                day_check_task_morning_state.text = "已结束"
                day_check_task_morning_root.tag = 0
                day_check_task_morning_state.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
            }
        }

        // Noon follows the same rules as morning and reports slot 2 when tapped.
        day_check_task_noon.text = "午检 $noonStartText-$noonEndText"
        when {
            cur < noonStartTime -> {
                day_check_task_noon_state.text = "未开始"
                day_check_task_noon_root.tag = -1
                day_check_task_noon.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
                day_check_task_noon_state.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
            }
            cur <= noonEndTime -> {
                day_check_task_noon_state.text = "进行中"
                day_check_task_noon_root.tag = 0
                day_check_task_noon_state.setTextColor(resources.getColor(R.color.text_color_ff9500))
            }
            else -> {
                day_check_task_noon_root.tag = 0
                day_check_task_noon_state.text = "已结束"
                day_check_task_noon_state.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
            }
        }
        // Night follows the same rules and reports slot 3 when tapped.
        day_check_task_night.text = "晚检 $nightStartText-$nightEndText"
        when {
            cur < nightStartTime -> {
                day_check_task_night_state.text = "未开始"
                day_check_task_night_root.tag = -1
                day_check_task_night_state.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
                day_check_task_night.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
            }
            cur <= nightEndTime -> {
                day_check_task_night_root.tag = 0
                day_check_task_night_state.text = "进行中"
                day_check_task_night_state.setTextColor(resources.getColor(R.color.text_color_ff9500))
            }
            else -> {
                day_check_task_night_root.tag = 0
                day_check_task_night_state.text = "已结束"
                day_check_task_night_state.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
            }
        }
    }
}
