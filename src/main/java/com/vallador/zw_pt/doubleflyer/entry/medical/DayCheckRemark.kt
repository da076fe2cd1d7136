/*
 * Wraps the list of Remark entries as one object.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class DayCheckRemark(
  val remarks: List<Remark>
)
