/*
 * Holds a name and an integer id, with reference equality because this is not a data class.
 */
package com.vallador.zw_pt.doubleflyer.entry

class EvaluateTermBean(
    val name: String,
    val id: Int
) {
}
