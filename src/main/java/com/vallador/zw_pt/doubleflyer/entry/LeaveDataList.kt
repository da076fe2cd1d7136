/*
 * Wraps a list of LeaveDataListBean entries in a single data class field.
 */
package com.vallador.zw_pt.doubleflyer.entry

data class LeaveDataList(
    val leave_data_list: List<LeaveDataListBean>
)
