/*
 * Wraps a list of TeacherInfo entries under a single property.
 */
package com.vallador.zw_pt.doubleflyer.entry

import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo

data class RepairmanList(

        val repairman_list: List<TeacherInfo>
)
