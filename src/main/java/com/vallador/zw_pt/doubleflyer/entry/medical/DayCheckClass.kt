/*
 * Models check counts as a school-wide summary plus a list of per-class entries. Each class's Data
 * repeats the school's count fields except attendance_ratio, which only the summary carries.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class DayCheckClass(
    val class_data: List<ClassData>,
    val school_data: SchoolData
) {
    data class SchoolData(
        val abnormal_num: Int,
        val actual_num: Int,
        val attendance_ratio: String,
        val personal_leave_num: Int,
        val sick_leave_num: Int,
        val stu_num: Int,
        val unconfirmed_num: Int
    )

    data class ClassData(
        val class_id: Int,
        val class_name: String,
        val data: Data
    ) {
        data class Data(
            val abnormal_num: Int,
            val actual_num: Int,
            val personal_leave_num: Int,
            val sick_leave_num: Int,
            val stu_num: Int,
            val unconfirmed_num: Int
        )
    }
}
