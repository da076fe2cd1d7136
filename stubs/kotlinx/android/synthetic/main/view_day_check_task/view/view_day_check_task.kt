// Stand-in for the Kotlin Android Extensions synthetic views of layout view_day_check_task.
package kotlinx.android.synthetic.main.view_day_check_task.view

import android.view.View
import android.widget.TextView
import com.vallador.zw_pt.doubleflyer.R

val View.day_check_task_morning: TextView get() = findViewById(R.id.day_check_task_morning)
val View.day_check_task_morning_state: TextView get() = findViewById(R.id.day_check_task_morning_state)
val View.day_check_task_morning_root: View get() = findViewById(R.id.day_check_task_morning_root)
val View.day_check_task_noon: TextView get() = findViewById(R.id.day_check_task_noon)
val View.day_check_task_noon_state: TextView get() = findViewById(R.id.day_check_task_noon_state)
val View.day_check_task_noon_root: View get() = findViewById(R.id.day_check_task_noon_root)
val View.day_check_task_night: TextView get() = findViewById(R.id.day_check_task_night)
val View.day_check_task_night_state: TextView get() = findViewById(R.id.day_check_task_night_state)
val View.day_check_task_night_root: View get() = findViewById(R.id.day_check_task_night_root)
