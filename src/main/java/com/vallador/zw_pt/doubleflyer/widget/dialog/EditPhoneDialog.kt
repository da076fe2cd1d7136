/*
 * A centered dialog for entering a phone number. It prefills oriPhone when one is given, and on
 * confirm it hands the typed text to result before closing. Cancel closes it without calling
 * result.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog

import android.view.Gravity
import android.widget.EditText
import android.widget.TextView

import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils
import com.vallador.zw_pt.doubleflyer.widget.trimmer.utils.ToastUtil

class EditPhoneDialog(val oriPhone : String? = null) : BaseDialog() {
    /**
     * 获取布局 ID
     *
     * @return
     */
    override fun initView(): Int {
        return R.layout.dialog_edit_phone
    }

    override fun initWidth(): Int {
        return CommonUtils.dip2px(requireContext(),245f)
    }

    override fun initGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Callback for the confirmed text. It gets the raw string, with no trimming or format check in
     * this class.
     */
    var result = {str : String ->}

    override fun initData() {
        if (oriPhone != null) {
            requireView().findViewById<EditText>(R.id.edit_phone).setText(oriPhone)
        }
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.sure).setOnClickListener {
            // An empty field shows a toast asking for the number and leaves the dialog open. A
            // field holding only spaces passes this check.
            if (requireView().findViewById<EditText>(R.id.edit_phone).text.isNullOrEmpty()){
                ToastUtil.show(requireContext(),"请输入手机号")
                return@setOnClickListener
            }
            result(requireView().findViewById<EditText>(R.id.edit_phone).text.toString())
            dismissAllowingStateLoss()
        }
    }
}
