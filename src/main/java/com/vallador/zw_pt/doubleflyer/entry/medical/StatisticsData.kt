/*
 * Holds attendance counts as Ints; attendance_ratio is a String, not computed from them here.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class StatisticsData(
    val abnormal_num: Int,
    val actual_num: Int,
    val attendance_ratio: String,
    val personal_leave_num: Int,
    val sick_leave_num: Int,
    val stu_num: Int,
    val unconfirmed_num: Int
)
