/*
 * Shows OptionPicker rows in a RecyclerView inside a full-width popup below an anchor and reports
 * the result through the listener from setListener. Single mode submits on the first tap. Multi
 * mode toggles rows and submits from the confirm button, which is hidden in single mode. Check
 * state lives in the passed OptionPicker objects, so the caller's list reflects every toggle.
 */
package com.vallador.alex.drop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 下拉菜单弹出的选项列表：单选点一项即提交，多选勾选后点确定提交
 */
class DropMenuPop(val context: Context) : PopupWindow(context) {

    /**
     * Does nothing until setListener is called, but submit still dismisses the popup.
     */
    private var listener: (String, String, List<OptionPicker>) -> Unit = { _, _, _ -> }

    fun setListener(listener: (title: String, value: String, options: List<OptionPicker>) -> Unit) {
        this.listener = listener
    }

    fun showPop(anchor: View, options: List<OptionPicker>, multi: Boolean, onDismiss: () -> Unit) {
        val view = LayoutInflater.from(context).inflate(R.layout.drop_menu_pop, null)
        val adapter = DropMenuAdapter(R.layout.item_drop_menu_pop, options)
        val rv = view.findViewById<RecyclerView>(R.id.rv_drop_pop)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (multi) {
                options[position].checked = !options[position].checked
                adapter.notifyItemChanged(position)
            } else {
                // Leaves exactly one row checked, so tapping index 1 of A, B, C submits the title
                // B alone.
                options.forEachIndexed { i, o -> o.checked = i == position }
                submit(options)
            }
        }
        val sure = view.findViewById<TextView>(R.id.tv_drop_pop_sure)
        sure.visibility = if (multi) View.VISIBLE else View.GONE
        sure.setOnClickListener { submit(options) }
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0))
        // Also runs after a submit, because submit calls dismiss, so onDismiss always follows the
        // listener in that case.
        setOnDismissListener { onDismiss() }
        showAsDropDown(anchor)
    }

    // 选中项的标题和值各自以逗号连接，未选中任何项时标题为空
    private fun submit(options: List<OptionPicker>) {
        val checked = options.filter { it.checked }
        // Multi example: A and C checked, with values 1 and 3, give ("A,C", "1,3", options).
        listener(checked.joinToString(",") { it.title }, checked.joinToString(",") { it.value }, options)
        dismiss()
    }
}
