/*
 * Wraps a list of EvaluateTermBean name and id pairs in a single field.
 */
package com.vallador.zw_pt.doubleflyer.entry

class EvaluateTerm(
    val data_list: List<EvaluateTermBean>
) {
}
