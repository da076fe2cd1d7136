/*
 * Student count and optional rows that only this class can assign.
 */
package com.vallador.zw_pt.doubleflyer.entry

class SchoolStudent {
    var student_num: Int = 0
        private set
    /**
     * Null until assigned, so readers must handle a missing list.
     */
    var student_rows: List<MineClass.StudentListBean>? = null
        private set
}
