/*
 * A FrameLayout panel for daily attendance checks: a headcount with a progress ring, counts per
 * category, a morning, noon and night session switcher, and category rows that can be highlighted.
 * A click on a category row passes a numeric code to the `state` callback. If it returns true,
 * resetState clears every highlight and the clicked row is lit, together with its twin row for
 * codes 5 and 6. Session clicks only forward 1, 2 or 3 to `type`, and initData paints which
 * session is current. The host assigns both callbacks after construction; until then every
 * selection is refused and session clicks do nothing.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.vallador.zw_pt.doubleflyer.R

class DayCheckDateExpandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    init {
        // Inflating with this as root attaches the layout's children to this view, which is what
        // lets every later findViewById call resolve.
        inflate(context, R.layout.view_day_check_date_expand, this)
        val morning = findViewById<TextView>(R.id.day_check_type_morning)
        val noon = findViewById<TextView>(R.id.day_check_type_noon)
        val night = findViewById<TextView>(R.id.day_check_type_night)
        // Each listener reads the `type` property when it is clicked, not when it is set up, so a
        // callback assigned after construction still takes effect. The property is initialised
        // after this block runs but before any click can arrive.
        morning.setOnClickListener { type.invoke(1) }
        noon.setOnClickListener { type.invoke(2) }
        night.setOnClickListener { type.invoke(3) }
        val total = findViewById<LinearLayout>(R.id.day_check_affair)
        total.setOnClickListener {
            // Code 3 is the same code setDefaultState uses for this row. Clearing everything
            // before lighting the row keeps a single category highlighted at a time.
            if (state.invoke(3)) {
                resetState()
                total.setBackgroundResource(R.drawable.day_check_date_type)
            }
        }
        val sick = findViewById<LinearLayout>(R.id.day_check_sick)
        sick.setOnClickListener {
            if (state.invoke(2)) {
                resetState()
                sick.setBackgroundResource(R.drawable.day_check_date_type)
            }
        }
        val no = findViewById<LinearLayout>(R.id.day_check_no)
        no.setOnClickListener {
            // Both rows of this pair report code 5 and are lit together, so the pair always shows
            // the same selection whichever one was tapped.
            if (state.invoke(5)) {
                resetState()
                no.setBackgroundResource(R.drawable.day_check_date_type)
                findViewById<LinearLayout>(R.id.day_check_no_2).setBackgroundResource(R.drawable.day_check_date_type)
            }
        }
        val no2 = findViewById<LinearLayout>(R.id.day_check_no_2)
        no2.setOnClickListener {
            if (state.invoke(5)) {
                resetState()
                findViewById<LinearLayout>(R.id.day_check_no)
                        .setBackgroundResource(R.drawable.day_check_date_type)
                no2.setBackgroundResource(R.drawable.day_check_date_type)
            }
        }
        val abnormal = findViewById<LinearLayout>(R.id.day_check_abnormal)
        abnormal.setOnClickListener {
            // Works like the code 5 pair: either row of the abnormal pair sends 6 and lights both
            // rows.
            if (state.invoke(6)) {
                resetState()
                abnormal.setBackgroundResource(R.drawable.day_check_date_type)
                findViewById<LinearLayout>(R.id.day_check_abnormal_2).setBackgroundResource(R.drawable.day_check_date_type)
            }
        }
        val abnormal2 = findViewById<LinearLayout>(R.id.day_check_abnormal_2)
        abnormal2.setOnClickListener {
            if (state.invoke(6)) {
                resetState()
                findViewById<LinearLayout>(R.id.day_check_abnormal)
                        .setBackgroundResource(R.drawable.day_check_date_type)
                abnormal2.setBackgroundResource(R.drawable.day_check_date_type)
            }
        }
        val leave = findViewById<LinearLayout>(R.id.day_check_leave_container)
        // This row sends code 1, and the leave container below sends code 7, which matches
        // setDefaultState.
        val jt = findViewById<LinearLayout>(R.id.day_check_total)
        jt.setOnClickListener {
            if (state.invoke(1)) {
                resetState()
                jt.setBackgroundResource(R.drawable.day_check_date_type)
            }
        }
        leave.setOnClickListener {
            if (state.invoke(7)) {
                resetState()
                leave.setBackgroundResource(R.drawable.day_check_date_type)
            }
        }
    }

    /**
     * Highlights a category without asking the `state` callback. A code with no branch, such as 4
     * or 0, leaves every row cleared.
     */
    fun setDefaultState(state: Int) {
        resetState()
        when (state) {
            1 -> {//出勤
                findViewById<LinearLayout>(R.id.day_check_total)
                        .setBackgroundResource(R.drawable.day_check_date_type)
            }
            2 -> {//病假
                findViewById<LinearLayout>(R.id.day_check_sick)
                        .setBackgroundResource(R.drawable.day_check_date_type)
            }
            3 -> {//事假
                findViewById<LinearLayout>(R.id.day_check_affair)
                        .setBackgroundResource(R.drawable.day_check_date_type)
            }
            5 -> {
                findViewById<LinearLayout>(R.id.day_check_no)
                        .setBackgroundResource(R.drawable.day_check_date_type)
                findViewById<LinearLayout>(R.id.day_check_no_2)
                        .setBackgroundResource(R.drawable.day_check_date_type)
            }
            6 -> {//异常
                findViewById<LinearLayout>(R.id.day_check_abnormal)
                        .setBackgroundResource(R.drawable.day_check_date_type)
                findViewById<LinearLayout>(R.id.day_check_abnormal_2)
                        .setBackgroundResource(R.drawable.day_check_date_type)
            }
            7 -> {//请假
                findViewById<LinearLayout>(R.id.day_check_leave_container)
                        .setBackgroundResource(R.drawable.day_check_date_type)
            }
        }
    }

    /**
     * Restores every category row to its unselected background. Four rows go back to one drawable
     * and four to another, so a row must be reset to the drawable it belongs to.
     */
    fun resetState() {
        with(findViewById<LinearLayout>(R.id.day_check_affair)) {
            setBackgroundResource(R.drawable.background_ffffff)
        }
        with(findViewById<LinearLayout>(R.id.day_check_sick)) {
            setBackgroundResource(R.drawable.background_ffffff)
        }
        with(findViewById<LinearLayout>(R.id.day_check_no)) {
            setBackgroundResource(R.drawable.background_ffffff)
        }
        with(findViewById<LinearLayout>(R.id.day_check_abnormal)) {
            setBackgroundResource(R.drawable.background_ffffff)
        }

        with(findViewById<LinearLayout>(R.id.day_check_total)) {
            setBackgroundResource(R.drawable.background_f6f7fb)
        }
        with(findViewById<LinearLayout>(R.id.day_check_leave_container)) {
            setBackgroundResource(R.drawable.background_f6f7fb)
        }
        with(findViewById<LinearLayout>(R.id.day_check_abnormal_2)) {
            setBackgroundResource(R.drawable.background_f6f7fb)
        }
        with(findViewById<LinearLayout>(R.id.day_check_no_2)) {
            setBackgroundResource(R.drawable.background_f6f7fb)
        }
    }

    /**
     * Receives 1, 2 or 3 for the morning, noon or night session that was tapped.
     */
    var type: (Int) -> Unit = {}
    // Decides whether a category may be selected; nothing is selectable by default
    var state: (Int) -> Boolean = { false }

    /**
     * `enables` needs at least three entries, read in order for morning, noon and night. The ring
     * takes the share as a whole percentage, truncated: total 40 and real 30 give 30f / 40 * 100 =
     * 75.
     */
    fun initData(total: Int, real: Int, upType: Int, enables: List<Boolean>) {
        findViewById<TextView>(R.id.day_check_total_people).text = real.toString()
        findViewById<CircularProgressView>(R.id.day_check_people_progress)
                .setMProgress((real.toFloat() / total * 100).toInt())
        findViewById<TextView>(R.id.day_check_people_statistical)
                .text = "$real/$total"

        val morning = findViewById<TextView>(R.id.day_check_type_morning)
        val noon = findViewById<TextView>(R.id.day_check_type_noon)
        val night = findViewById<TextView>(R.id.day_check_type_night)
        morning.isEnabled = enables[0]
        noon.isEnabled = enables[1]
        night.isEnabled = enables[2]
        // upType 1, 2 or 3 paints that session blue with white text and the others grey, and sets
        // the folded label to the matching character. Any other value leaves the earlier colours
        // and label unchanged.
        when (upType) {
            1 -> {
                morning.setBackgroundResource(R.drawable.day_check_date_blue)
                noon.setBackgroundResource(R.drawable.day_check_date_grey)
                night.setBackgroundResource(R.drawable.day_check_date_grey)
                morning.setTextColor(resources.getColor(R.color.text_color_ffffff))
                noon.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
                night.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
                findViewById<TextView>(R.id.day_check_type_fold).text = "晨"
            }
            2 -> {
                morning.setBackgroundResource(R.drawable.day_check_date_grey)
                noon.setBackgroundResource(R.drawable.day_check_date_blue)
                night.setBackgroundResource(R.drawable.day_check_date_grey)
                morning.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
                noon.setTextColor(resources.getColor(R.color.text_color_ffffff))
                night.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
                findViewById<TextView>(R.id.day_check_type_fold).text = "午"
            }
            3 -> {
                morning.setBackgroundResource(R.drawable.day_check_date_grey)
                noon.setBackgroundResource(R.drawable.day_check_date_grey)
                night.setBackgroundResource(R.drawable.day_check_date_blue)
                morning.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
                noon.setTextColor(resources.getColor(R.color.text_color_b2b6bd))
                night.setTextColor(resources.getColor(R.color.text_color_ffffff))
                findViewById<TextView>(R.id.day_check_type_fold).text = "晚"
            }
        }

    }

    /**
     * The abnormal and absent counts are each written to both rows of their pair. The leave figure
     * is the sum of affair and sick, so 2 and 3 show "5".
     */
    fun setPeopleNum(affair: Int, sick: Int, no: Int, exception: Int) {
        findViewById<TextView>(R.id.day_check_abnormal_num).text = "$exception"
        findViewById<TextView>(R.id.day_check_abnormal_num_2).text = "$exception"
        findViewById<TextView>(R.id.day_check_no_num).text = "$no"
        findViewById<TextView>(R.id.day_check_no_num_2).text = "$no"
        findViewById<TextView>(R.id.day_check_affair_num).text = "$affair"
        findViewById<TextView>(R.id.day_check_sick_num).text = "$sick"
        findViewById<TextView>(R.id.day_check_leave).text = "${affair + sick}"
    }

    /**
     * Only expand() and fold() change this flag. Its starting value of true is not applied to the
     * views, so what shows first comes from the inflated layout.
     */
    var expand = true
    /**
     * Shows the full container and hides the folded summary; fold() does the reverse. Together
     * they keep `expand` in step with which container is visible.
     */
    fun expand() {
        expand = true
        findViewById<LinearLayout>(R.id.day_check_fold).visibility = View.GONE
        findViewById<LinearLayout>(R.id.day_check_expand_container).visibility = View.VISIBLE
    }

    fun fold() {
        expand = false
        findViewById<LinearLayout>(R.id.day_check_fold).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.day_check_expand_container).visibility = View.GONE
    }

    /**
     * Shows the session switcher row; hidCheckType removes it from the layout with GONE, so it
     * takes up no space.
     */
    fun showCheckType() {
        findViewById<LinearLayout>(R.id.day_check_type).visibility = View.VISIBLE
    }

    fun hidCheckType() {
        findViewById<LinearLayout>(R.id.day_check_type).visibility = View.GONE
    }
}
