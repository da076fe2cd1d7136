/*
 * A bottom popup that shows a live item's title, its start time (only when status is 1) and its
 * description. The constructor builds the content view once from LiveDetail. showPop wraps that
 * view in an inner PopupWindow that is full width and 445dp tall, shows it at the bottom of the
 * activity's decor view and dims the activity window to 0.5 alpha. The alpha is restored to 1.0
 * when the popup is dismissed. The vertical offset comes from getNavigationBarHeight, which relies
 * on hasNavBar and on a system property read by reflection.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.entry.LiveDetail
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils
import java.lang.reflect.Field

class LiveDetailPop(
        private var mContext: Context, detail: LiveDetail) : PopupWindow(mContext) {

    /**
     * Created on the first showPop call and reused by later calls.
     */
    private var popupWindow: PopupWindow? = null
    private var mDelete: TextView? = null
    private var mView: View

    var listener: (String) -> Unit = {}

    init {
        // The view is built once here, so changes to detail after construction do not appear in
        // the popup.
        mView = this.setView(mContext, detail)
    }

    companion object {
        /**
         * Returns a new instance on every call.
         */
        fun getInstance(context: Context, detail: LiveDetail): LiveDetailPop {
            return LiveDetailPop(context, detail)
        }
    }

    private fun setView(context: Context, detail: LiveDetail): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_live_detail, null)
        view.findViewById<TextView>(R.id.tv_live_title).text = detail.title
        // Only status 1 shows the start-time line; any other status leaves that text empty.
        val status = detail.status == 1
        view.findViewById<TextView>(R.id.tv_live_time).text = if (status)
            String.format("开播时间%s", detail.created_time)
        else ""
        view.findViewById<TextView>(R.id.tv_live_detail_content).text = detail.description
        return view
    }

    fun showPop(activity: Activity) {
        // The window is reused, but every setting below is applied again on each call.
        if (popupWindow == null) {
            popupWindow = PopupWindow(mView, WindowManager.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(activity, 445.0f))
        }
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.isClippingEnabled = false
        popupWindow?.animationStyle = R.style.pop_delete_animation
        popupWindow?.update()
        popupWindow?.setOnDismissListener {
            backgroundAlpha(activity, 1.0f)
        }
        // The y offset is the negated navigation bar height, which is 0 when no bar is detected.
        popupWindow?.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, -getNavigationBarHeight(this.mContext))
        // Dims the whole activity window; the dismiss listener above sets it back to fully opaque.
        backgroundAlpha(activity, 0.5f)
    }

    private fun backgroundAlpha(activity: Activity, bgAlpha: Float) {
        val lp = activity.window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        activity.window.attributes = lp
    }

    /**
     * Reads qemu.hw.mainkeys through the hidden SystemProperties.get method by reflection. Any
     * failure is swallowed, and the result is null in that case or below KITKAT.
     */
    private fun getNavBarOverride(): String? {
        var sNavBarOverride: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                val c = Class.forName("android.os.SystemProperties")
                val m = c.getDeclaredMethod("get", String::class.java)
                m.isAccessible = true
                sNavBarOverride = m.invoke(null, "qemu.hw.mainkeys") as String
            } catch (e: Throwable) {
            }

        }
        return sNavBarOverride
    }

    private fun getNavigationBarHeight(context: Context): Int {
        //判断是否有虚拟按键栏
        if(hasNavBar(context)) {
            val res = context.resources
            // Looks up the framework dimen by name; an id of 0 means it was not found, and the
            // method then returns 0.
            val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                return res.getDimensionPixelSize(resourceId)
            }
        }
        return 0
    }

    /**
     * 判断是否有虚拟按键栏
     */
    private fun hasNavBar(context: Context): Boolean {
        val res = context.resources
        // If the framework bool is missing, the fallback treats a device with no permanent menu
        // key as having a navigation bar.
        var mId : Int = res.getIdentifier("config_showNavigationBar", "bool", "android")
        if (mId !=0){
            val hasNav = res.getBoolean(mId)
            val navBarOverride = getNavBarOverride()
            // An override of "1" forces no bar and "0" forces a bar; null or any other value
            // defers to the framework bool.
            if ("1" == navBarOverride){//虚拟键隐藏
                return false
            }else if ("0" == navBarOverride){//虚拟键显示
                return true
            }else{//根据返回值显示
                return hasNav
            }
        } else {
            return  !ViewConfiguration.get(context).hasPermanentMenuKey()
        }
    }

    /**
     * 通过反射获取状态栏高度
     * @return
     */
    private fun getStatusBarHeight(): Int {
        var c: Class<*>? = null
        var obj: Any? = null
        var field: Field? = null
        var x = 0
        var statusBarHeight = 0
        try {
            // Reads the internal dimen id by reflection; any exception is printed and the method
            // returns 0.
            c = Class.forName("com.android.internal.R\$dimen")
            obj = c!!.newInstance()
            field = c.getField("status_bar_height")
            x = Integer.parseInt(field!!.get(obj).toString())
            statusBarHeight = mContext.resources.getDimensionPixelSize(x)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        return statusBarHeight
    }

}
