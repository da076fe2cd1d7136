/*
 * Data class holding a content string, its total score and an id.
 */
package com.vallador.zw_pt.doubleflyer.entry

data class EvaluationScoreStats(
    val content: String,
    val total_score: Int,
    val id: Int
)
