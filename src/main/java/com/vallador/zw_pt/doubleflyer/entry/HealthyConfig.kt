/*
 * Two boolean flags that are both false when the constructor is not given them.
 */
package com.vallador.zw_pt.doubleflyer.entry

class HealthyConfig(
    val parent_show_class_stats_data:Boolean = false,
    val allow_teacher_submit_passed_data:Boolean = false
) {
}
