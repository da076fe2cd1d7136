/*
 * Holds one page of student daily check records, each Item pairing a status code and temperature
 * text with a StuLeave and a SickLeave list that may be null.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class DayCheckStuHistory(
    val items: List<Item>,
    val page_info: PageInfo
) {
    data class Item(
        val created_at: String,
        val date: String,
        val id: Int,
        val remark: String,
        val sick_leaves: List<SickLeave>?,
        val stu_leave: StuLeave,
        val status: Int,
        val stu_id: Int,
        val temperature: String,
        val type: Int
    )

    data class SickLeave(
        val id: Int,
        val name: String
    )

    data class PageInfo(
        val page: Int,
        val page_size: Int,
        val total: Int
    )

    /**
     * Its fields are var, unlike those of the other nested types, so they can be reassigned after
     * construction.
     */
    data class StuLeave(
        var stu_leave_id: Int ,
        var stu_leave_type: String
    )
}
