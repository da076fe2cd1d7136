/*
 * Carries a student's remark, temperature remark and type, which are set after construction.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class DayCheckStuRemark(val stu_id:Int) {
    /**
     * Body fields are left out of the generated equals, hashCode and toString, so only stu_id
     * counts there.
     */
    var remark:String? = null
    var temperature_remark:String? = null
    var type:Int = 1
}
