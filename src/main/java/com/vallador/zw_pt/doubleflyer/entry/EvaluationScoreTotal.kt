/*
 * Combines one overall total score with separate deduct and plus summaries, each a count and a
 * score.
 */
package com.vallador.zw_pt.doubleflyer.entry

data class EvaluationScoreTotal(
    val total_score: Int,
    val deduct_data: EvaluationScoreTotalItem,
    val plus_data: EvaluationScoreTotalItem
)
