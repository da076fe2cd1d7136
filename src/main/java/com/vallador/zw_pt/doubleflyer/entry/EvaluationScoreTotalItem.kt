/*
 * Holds a count and a score, and EvaluationScoreTotal uses it for both its deduct side and its
 * plus side.
 */
package com.vallador.zw_pt.doubleflyer.entry

data class EvaluationScoreTotalItem(
    val count: Int,
    val score: Int
)
