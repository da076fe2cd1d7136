/*
 * Nests the overall total summary alongside a list of per-item score stats.
 */
package com.vallador.zw_pt.doubleflyer.entry

data class EvaluationScoreTwo(
    val total_data: EvaluationScoreTotal,
    val item_stats_data: List<EvaluationScoreStats>
)
