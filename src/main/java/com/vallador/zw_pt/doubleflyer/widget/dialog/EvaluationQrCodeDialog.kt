/*
 * A centered dialog that shows a student name and a QR image that Glide loads from qrCode.
 * Long-pressing the evaluation_tip area downloads that image and saves it. initData must run
 * before any long press, because it creates the RxPermissions instance that downFile passes on.
 * The path runs from the long click to a permission request, then to an OkGo download into the
 * app's media folder, then to CommonUtils.saveImage with the downloaded file.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zw.baselibrary.util.PermissionUtil
import com.zw.baselibrary.util.ToastUtil

import java.io.File

class EvaluationQrCodeDialog(val name : String = "", val qrCode : String = "") : BaseDialog() {
    override fun initView(): Int {
        return R.layout.dialog_evaluate_qr_code
    }

    override fun initWidth(): Int {
        return CommonUtils.dip2px(requireContext(), 288f)
    }

    override fun initGravity(): Int {
        return Gravity.CENTER
    }

    private var rxPermissions: RxPermissions? = null
    override fun initData() {
        rxPermissions = RxPermissions(this)
        requireView().findViewById<TextView>(R.id.evaluation_stu_name).text = name
        requireView().findViewById<ImageView>(R.id.evaluation_close).setOnClickListener {
            dismiss()
        }
        Glide.with(requireContext()).load(qrCode).into(requireView().findViewById<ImageView>(R.id.evaluation_qr_code))
        requireView().findViewById<LinearLayout>(R.id.evaluation_tip).setOnLongClickListener {
            downFile()
            // Returning true consumes the long press, so no regular click follows it.
            true
        }
    }

    private fun downFile(){
        PermissionUtil.getPhoneReadPermission(object : PermissionUtil.RequestPermission{
            override fun onRequestPermissionSuccess() {
                // The application context is taken here for the download callbacks. They can run
                // after the dialog is gone, when requireContext() would throw.
                val appContext = requireContext().applicationContext
                val media = File(appContext.filesDir, "media")
                if (!media.exists()) {
                    media.mkdir()
                }

                OkGo.get<File>(qrCode)
                        .execute(object : FileCallback(media.path, "qrcode_${System.currentTimeMillis()}.png") {
                            override fun onSuccess(response: Response<File>) {
                                CommonUtils.saveImage(appContext,response.body())
                            }

                            override fun onError(response: Response<File>) {
                                super.onError(response)
                                // A failed download only shows a toast saying the save failed, and
                                // nothing is retried.
                                ToastUtil.showToast(appContext, "保存失败")
                            }

                            override fun onStart(request: Request<File, out Request<*, *>>?) {
                                super.onStart(request)
                            }
                        })
            }

            override fun onRequestPermissionReject(permissions: String) {
                // On refusal, a confirmation dialog names the rejected permissions. Its selection
                // handler here is empty.
                val sureDialog =
                    SureDialog.getInstance(String.format("榴莲校园保存图片%s", permissions))
                        .setOnItemSelect {
                        }
                sureDialog.show(fragmentManager!!, "SureDialog")
            }

        },rxPermissions)
    }
}
