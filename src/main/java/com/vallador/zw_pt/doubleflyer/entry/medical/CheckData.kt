/*
 * Holds one medical check record. abnormalTemp flags a temperature of 35.9 or less, or 37.5 or
 * more.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class CheckData(
    var created_at: String,
    var date: String,
    var remark: String?,
    var status: Int,
    var temperature: String?,
    var type: Int,
    var temperature_remark: String?,
    var remark_is_deleted: Boolean,
    var temperature_remark_is_deleted: Boolean
) {
    // A missing temperature counts as normal (36.0)
    fun abnormalTemp(): Boolean {
        // toFloat throws NumberFormatException on text that is not a number; only null falls back
        // to 36.
        val temp = (temperature?.toFloat()) ?: 36f
        return temp <= 35.9f || temp >= 37.5f
    }
}
