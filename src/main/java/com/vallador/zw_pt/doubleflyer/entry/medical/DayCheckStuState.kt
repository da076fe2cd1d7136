/*
 * Pairs a student id with a status code and temperature text.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class DayCheckStuState(val stu_id:Int,val status:Int,val temperature:String)
