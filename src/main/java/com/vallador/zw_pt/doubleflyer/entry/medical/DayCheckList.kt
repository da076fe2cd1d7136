/*
 * Pairs class items with statistics; the head-teacher list may be null.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class DayCheckList(
  val items: List<Item>, //班级
  val statistics_data: StatisticsData,
  val head_teachers: List<HeadTeacher>?
)
