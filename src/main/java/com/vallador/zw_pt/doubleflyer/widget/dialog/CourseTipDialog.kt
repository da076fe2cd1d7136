/*
 * A centered, content-width dialog that only displays the course and teacher names passed to its
 * constructor. Both default to empty strings, which leaves the two text views blank.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.vallador.zw_pt.doubleflyer.R

class CourseTipDialog(val course : String = "", val teacherName : String = "") : BaseDialog(){
    /**
     * 获取布局 ID
     *
     * @return
     */
    override fun initView(): Int {
        return R.layout.dialog_course_tip
    }

    override fun initWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 数据初始化设置方法
     */
    override fun initData() {
        requireView().findViewById<TextView>(R.id.course_name).text = course
        requireView().findViewById<TextView>(R.id.teacher_name).text = teacherName
    }
}
