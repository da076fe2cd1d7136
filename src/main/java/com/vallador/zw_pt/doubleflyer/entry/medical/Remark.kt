/*
 * Remark record in which only type can be reassigned after construction.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class Remark(
    val content: String,
    val id: Int,
    val is_sys: Boolean,
    var type: Int
)
