/*
 * Immutable record of a head teacher's id, name and phone string.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class HeadTeacher(
    val id: Int,
    val name: String,
    val phone: String
)
