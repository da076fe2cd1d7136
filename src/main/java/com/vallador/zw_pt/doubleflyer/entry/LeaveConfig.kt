/*
 * Holds a single integer setting named for the leave start time type.
 */
package com.vallador.zw_pt.doubleflyer.entry

data class LeaveConfig(
    val ask_leave_start_time_type: Int
)
