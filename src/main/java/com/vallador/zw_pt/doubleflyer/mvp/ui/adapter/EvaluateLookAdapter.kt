/*
 * Lists evaluation items, each with its content text and total score.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.entry.EvaluationScoreStats
import com.zw.baselibrary.base.BaseHolder

class EvaluateLookAdapter(id:Int,data:List<EvaluationScoreStats>):BaseQuickAdapter<EvaluationScoreStats,BaseHolder>(id,data) {
    override fun convert(helper: BaseHolder, item: EvaluationScoreStats) {
        // total_score is turned into a string so that the number itself is shown as text.
        helper.setText(R.id.name,item.content)
                .setText(R.id.score,item.total_score.toString())
    }
}
