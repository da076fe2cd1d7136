/*
 * A centered dialog that renders remark as HTML and limits the scroll area's height, so long text
 * scrolls inside it. Touches outside do not close it, and the i_know button dismisses it.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog

import android.os.Build
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils

class ElectiveTipDialog(val remark : String = "") : BaseDialog() {
    /**
     * 获取布局 ID
     *
     * @return
     */
    override fun initView(): Int {
        return R.layout.dialog_elective_tip
    }

    override fun initWidth(): Int {
        return CommonUtils.dip2px(requireContext(),290f)
    }

    override fun initGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 数据初始化设置方法
     */
    override fun initData() {
        dialog?.setCanceledOnTouchOutside(false)
        requireView().findViewById<TextView>(R.id.i_know).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // API 24 and above use the overload that takes flags; older versions fall back to the
        // single-argument form.
        requireView().findViewById<TextView>(R.id.tip).text = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            Html.fromHtml(remark,Html.FROM_HTML_MODE_LEGACY)
        }else{
            Html.fromHtml(remark)
        }
        // Measuring with unspecified specs yields the text's own height before layout, which the
        // size check below compares.
        requireView().findViewById<TextView>(R.id.tip).measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED)
        Log.e("msg","---> ${requireView().findViewById<TextView>(R.id.tip).measuredHeight}")
        // Suppose the 222 dp limit comes to 666 px. A tip measuring 800 px gets its scroll view
        // pinned to 666 px, while one measuring 500 px keeps the layout's own height. The cast
        // requires the scroll view's parent to be a LinearLayout.
        if (requireView().findViewById<TextView>(R.id.tip).measuredHeight>=CommonUtils.dip2px(requireContext(),222f)){
            val layoutParams = requireView().findViewById<NestedScrollView>(R.id.elective_tip_scroll).layoutParams as LinearLayout.LayoutParams
            layoutParams.height = CommonUtils.dip2px(requireContext(),222f)
            requireView().findViewById<NestedScrollView>(R.id.elective_tip_scroll).layoutParams = layoutParams
        }
    }
}
