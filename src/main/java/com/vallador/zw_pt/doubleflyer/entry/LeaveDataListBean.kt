/*
 * Immutable record of one leave request, carrying student, class, time-range, type and status
 * fields; data class equality compares all thirteen properties, and Serializable allows Java
 * serialization.
 */
package com.vallador.zw_pt.doubleflyer.entry

import java.io.Serializable

data class LeaveDataListBean(

    val status: Int,
    val apply_time: String,
    val class_id: Int,
    val start_time: String,
    val leave_type: String,
    val stu_name: String,
    val end_time: String,
    val status_text: String,
    val total_days: Float,
    val class_name: String,
    val stu_icon: String,
    val stu_id: Int,
    val id: Int
) : Serializable
