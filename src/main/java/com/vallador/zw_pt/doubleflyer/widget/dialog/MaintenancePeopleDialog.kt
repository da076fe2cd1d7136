/*
 * Shows a full-width, bottom-anchored dialog where teachers are picked from a three-column grid
 * and a remark is typed, with a live character counter. Tapping a grid cell passes its position to
 * the adapter's changeData. The add button opens TeacherActivity for a result, and the returned
 * teacher is merged into the same adapter data. Confirm requires at least one checked entry. It
 * then hands the checked ids, joined by "、", and the remark text to the `result` callback, but the
 * dialog itself is not dismissed there.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherActivity
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.MaintenancePeopleAdapter
import com.vallador.zw_pt.doubleflyer.widget.trimmer.utils.ToastUtil

class MaintenancePeopleDialog(val teachers: MutableList<TeacherInfo> = mutableListOf(), val remark: String? = null) : BaseDialog() {

    lateinit var mAdapter: MaintenancePeopleAdapter
    /**
     * Receives the joined ids and the remark text on confirm; the default does nothing until the
     * caller assigns it.
     */
    var result: (String, String) -> Unit = {ids, remark ->}

    override fun initView(): Int {
        return R.layout.dialog_maintenace_people
    }

    override fun initWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun initGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initData() {
        // Tapping outside does not dismiss, so the close and cancel buttons are the on-screen ways
        // out.
        dialog?.setCanceledOnTouchOutside(false)
        requireView().findViewById<ImageView>(R.id.maintenance_close)
            .setOnClickListener {
                dismissAllowingStateLoss()
            }
        requireView().findViewById<EditText>(R.id.maintenance_remark)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Shows the current length over a fixed 50, e.g. 12 typed characters give "12/50";
                // this listener does not enforce the limit itself.
                override fun afterTextChanged(e: Editable) {
                    val len = e.toString().length
                    requireView().findViewById<TextView>(R.id.maintenance_remark_count)
                            .text = "$len/50"
                }
            })
        requireView().findViewById<RecyclerView>(R.id.maintenance_rv).layoutManager = GridLayoutManager(requireContext(), 3)
        // The adapter is built over the `teachers` list passed to the constructor.
        mAdapter = MaintenancePeopleAdapter(R.layout.item_maintenance_people, teachers)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.changeData(position)
        }
        requireView().findViewById<RecyclerView>(R.id.maintenance_rv).adapter = mAdapter

        requireView().findViewById<TextView>(R.id.add_maintenance).setOnClickListener {
            // Request code 1 is the value that onActivityResult matches to handle the picked
            // teacher.
            startActivityForResult(Intent(requireContext(), TeacherActivity::class.java).apply { putExtra("ignore", false) }, 1)
        }
        requireView().findViewById<TextView>(R.id.maintenance_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.maintenance_sure).setOnClickListener {
            // Confirm stops with a toast when nothing is checked, so `result` is never called with
            // an empty id string.
            if (mAdapter.data.count { it.isChecked } <= 0) {
                ToastUtil.show(requireContext(), "请指定维修人员")
                return@setOnClickListener
            }
            // For example, checked ids 3 and 7 are sent as "3、7", in adapter order.
            result(
                mAdapter.data.filter { it.isChecked }.map { it.id }.joinToString("、"),
                requireView().findViewById<EditText>(R.id.maintenance_remark).text.toString()
            )
        }
        // This runs after the TextWatcher is attached, so setText also updates the counter for a
        // prefilled remark.
        remark?.let {
            requireView().findViewById<EditText>(R.id.maintenance_remark).setText(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the list unchanged.
        if (Activity.RESULT_OK != resultCode) return
        when(requestCode) {
            1 -> {
                data?.getParcelableExtra<TeacherInfo?>("teacher")?.let {
                    // Teachers are matched by id, not by object identity, to decide whether the
                    // pick is already listed.
                    val position = mAdapter.data.indexOfFirst {item ->
                        it.id == item.id
                    }
                    if (position >= 0) {
                        // An already listed teacher is updated in place, so no duplicate row is
                        // added.
                        mAdapter.update(position)
                    } else {
                        // A new teacher is inserted at the top, then changeData is applied to
                        // position 0 just as a tap would.
                        mAdapter.addData(0, it)
                        mAdapter.changeData(0)
                    }
                }
            }
        }
    }
}
