/*
 * A centered dialog that lists EvaluationScoreStats rows in a RecyclerView and shows the
 * plus_count, deduct_count and total of an EvaluationScore. The adapter is built once per
 * instance, while the score fields are written on every initData call when scores is present.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog

import android.view.Gravity
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.entry.EvaluationScore
import com.vallador.zw_pt.doubleflyer.entry.EvaluationScoreStats
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.EvaluateLookAdapter
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils

class EvaluateLookDialog (val scores : EvaluationScore? = null, val items : List<EvaluationScoreStats> = listOf()) : BaseDialog() {
    /**
     * 获取布局 ID
     *
     * @return
     */
    override fun initView(): Int {
        return R.layout.dialog_evaluate_look
    }

    override fun initWidth(): Int {
        return CommonUtils.dip2px(requireContext(),290f)
    }

    override fun initGravity(): Int {
        return Gravity.CENTER
    }

    private lateinit var evaluateLookAdapter: EvaluateLookAdapter

    /**
     * 数据初始化设置方法
     */
    override fun initData() {
        // Because of the isInitialized guard, a repeated initData on the same instance keeps the
        // first adapter and does not set the layout manager again.
        if(!::evaluateLookAdapter.isInitialized){
            evaluateLookAdapter = EvaluateLookAdapter(R.layout.item_evaluate_look,items)
            requireView().findViewById<RecyclerView>(R.id.rv_evaluate).layoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.rv_evaluate).adapter = evaluateLookAdapter
        }
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // With null scores, the three counters keep whatever text the layout gives them. For a
        // total of 95, the last view reads 95分.
        if (scores != null) {
            requireView().findViewById<TextView>(R.id.praise_num).text = scores.plus_count.toString()
            requireView().findViewById<TextView>(R.id.encourage_num).text = scores.deduct_count.toString()
            requireView().findViewById<TextView>(R.id.now_num).text = "${scores.total}分"
        }
    }

}
