/*
 * Pairs an item id with an integer score, and equality is by reference because this is not a data
 * class.
 */
package com.vallador.zw_pt.doubleflyer.entry

class EvaluateSubmitJson(
    val item_id: Int,
    val score: Int
) {
}
