/*
 * Builds a top bar by inflating view_day_check_bar into itself and forwarding clicks on the back
 * button, the class drop-down row and the right-hand label to three replaceable callbacks. Callers
 * assign finish, dropDown and right after construction, and until then each click does nothing.
 * The setters only change the text and visibility of the inflated children, so they can be called
 * any time after the constructor.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.widget.BackView

class DayCheckBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {



    /**
     * The listeners call these properties when a click happens rather than capturing their values
     * in init, so reassigning one later takes effect on the next click.
     */
    var finish: () -> Unit = {}
    var dropDown: () -> Unit = {}
    var right: () -> Unit = {}


    init {
        View.inflate(context, R.layout.view_day_check_bar, this)
        findViewById<BackView>(R.id.back).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.day_check_drop_down).setOnClickListener { dropDown() }
        findViewById<TextView>(R.id.day_check_bar_right).setOnClickListener { right() }
    }

    /**
     * Step 0 shows "因病缺课"; any other value, including negatives, shows "设置".
     */
    fun setRightText (step: Int) {
        val  stateText = when(step){
            0 ->"因病缺课"
            else ->"设置"
        }
        findViewById<TextView>(R.id.day_check_bar_right).text = stateText
    }


    /**
     * Step 0 shows the right label and locks the class selector by hiding its arrow and disabling
     * the drop-down row; any other step hides the label and unlocks the selector, so only one of
     * the two controls is active at a time.
     */
    fun setAdminRightText (step: Int,title : String) {
        when(step){
            0 -> {
                findViewById<TextView>(R.id.day_check_bar_right).text = "因病缺课"
                findViewById<TextView>(R.id.day_check_class_name).text = title
                findViewById<TextView>(R.id.day_check_bar_right).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.day_check_class_drop).visibility = View.GONE
                findViewById<LinearLayout>(R.id.day_check_drop_down).isEnabled = false
            }
            else ->{
                findViewById<TextView>(R.id.day_check_bar_right).text = "因病缺课"
                findViewById<TextView>(R.id.day_check_class_name).text = title
                findViewById<TextView>(R.id.day_check_bar_right).visibility = View.GONE
                findViewById<ImageView>(R.id.day_check_class_drop).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.day_check_drop_down).isEnabled = true
            }

        }
    }


    fun setClassName(className: String) {
        findViewById<TextView>(R.id.day_check_class_name).text = className
        findViewById<ImageView>(R.id.day_check_class_drop).visibility = View.VISIBLE

    }


}
