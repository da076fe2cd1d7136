package com.vallador.zw_pt.doubleflyer.entry

/***
 *  班级/部门
 */
data class ThingsClass(
    val department: List<ThingsClassType>,
    val stu_class: List<ThingsClassType>
)
