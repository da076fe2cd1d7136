/*
 * Wraps a list of parents, each with name, id and phone.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class DayCheckParent(
  val parents: List<Parent>
) {
  data class Parent(
    val parent: String,           //家长姓名
    val parent_id: Int,           //家长id
    val parent_phone: String
  )
}
