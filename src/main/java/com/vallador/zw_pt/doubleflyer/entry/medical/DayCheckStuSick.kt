/*
 * Holds one page of sick-leave check entries, each naming a student and class with symptom and
 * return_school codes, next to its own PageInfo.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class DayCheckStuSick(
    val check_sick_leaves: List<CheckSickLeave>,
    val page_info: PageInfo
) {
    data class CheckSickLeave(
        val class_id: Int,
        val class_name: String,
        val created_at: String,
        val id: Int,
        val return_school: Int,
        val stu_id: Int,
        val stu_name: String,
        val symptom: Int
    )

    /**
     * This type is separate from DayCheckStuHistory.PageInfo even though the fields match, so the
     * two are not interchangeable.
     */
    data class PageInfo(
        val page: Int,
        val page_size: Int,
        val total: Int
    )
}
