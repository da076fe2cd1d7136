/*
 * One day-check record: its Detail plus the head teachers attached to it.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class DayCheckEntryInfo(
  val detail: Detail,
  val head_teachers: List<HeadTeacher>
) {
  data class Detail(
    val begin: String,
    val created_at: String,
    val disposal: String,
    val extra: Map<String, String>,
    val id: Int,
    val parent_id: Int,
    val age: Int,
    val parent_name: String,
    val images: List<String>,
    val parent_phone: String,
    val remark: String,
    var return_school: String?,
    var stu_birthday: String?,
    val stu_id: Int,
    val stu_name: String,
    val symptom: String,
    val track_result: String,
    val updated_at: String,
    val stu_gender: String
  )
}
