// Stand-in for the Kotlin Android Extensions synthetic views of layout view_day_check_date.
package kotlinx.android.synthetic.main.view_day_check_date.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckDateExpandView

val View.day_check_expand_fold: ImageView get() = findViewById(R.id.day_check_expand_fold)
val View.day_check_expand: DayCheckDateExpandView get() = findViewById(R.id.day_check_expand)
val View.calendarView: CalendarView get() = findViewById(R.id.calendarView)
val View.calendarLayout: CalendarLayout get() = findViewById(R.id.calendarLayout)
val View.day_check_remark: View get() = findViewById(R.id.day_check_remark)
val View.day_check_remark_tip: TextView get() = findViewById(R.id.day_check_remark_tip)
val View.day_check_call: View get() = findViewById(R.id.day_check_call)
val View.day_check_cal_change: View get() = findViewById(R.id.day_check_cal_change)
val View.last_week: View get() = findViewById(R.id.last_week)
val View.next_week: View get() = findViewById(R.id.next_week)
val View.date: TextView get() = findViewById(R.id.date)
val View.remind: View get() = findViewById(R.id.remind)
