/*
 * Serializable name/id entry with a mutable depart flag defaulting to false.
 */
package com.vallador.zw_pt.doubleflyer.entry

import java.io.Serializable

/**
 * Depart takes part in equals, so ("A", 1, true) differs from ("A", 1, false).
 */
data class ThingsClassType(
    val name: String,
    val id: Int,
    var depart: Boolean = false
) : Serializable
