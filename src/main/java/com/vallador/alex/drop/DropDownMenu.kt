/*
 * Shows a horizontal row of equally wide header views, one per entry in data. Tapping a header
 * clears every highlight, opens a DropMenuPop with that entry's options and marks the tapped
 * header selected. When the popup reports a choice, the header shows the chosen title, or the
 * entry's own title if that is blank. The entry's options are replaced and listener receives the
 * entry key and value. setFilterData must run before any tap or resetTitle, since data is
 * lateinit.
 */
package com.vallador.alex.drop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class DropDownMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var data: List<FilterPicker>
    var drop: Boolean = false
    var mPop: DropMenuPop? = null
    var l: (String) -> Unit = {}
    var lastPosition: Int = -1
    /**
     * One shared params object with zero width and weight 1 splits the row evenly among all
     * headers.
     */
    var params: LinearLayout.LayoutParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
    var listener: (OptionPicker) -> Unit = {}
    init {
        params.weight = 1f
    }
    val onclick = OnClickListener {
        // The tag is the index set in setFilterData, so it addresses the matching data entry.
        val position = it.tag as Int
        reset()
        mPop = DropMenuPop(context)
        mPop?.showPop(this, data[position].options, data[position].multi){
            reset()
        }
        mPop?.setListener({ title, value, options ->
            if (!title.isBlank()){
                ((it as LinearLayout).getChildAt(0) as TextView).setText(title)
            }else{
                ((it as LinearLayout).getChildAt(0) as TextView).setText(data[position].title)
            }
            // Saving the returned options here means the next tap on this header passes them to
            // showPop.
            data[position].options = options
            listener.invoke(OptionPicker(data[position].key, value))
        })
        it.isSelected = true
    }

    fun setFilterData(d: List<FilterPicker>) {
        data = d
        // Headers of an earlier call go, so child i stays the header of data[i].
        removeAllViews()
        for (i in 0 until data.size) {
            val v = LayoutInflater.from(context).inflate(R.layout.drop_menu_title, null)
            (v.findViewById<TextView>(R.id.tv_drop_menu)).text = data[i].title
            v.tag = i
            v.setOnClickListener(onclick)
            this.addView(v, params)
        }
    }

    fun reset() {
        for (i in 0.. childCount - 1){
            getChildAt(i).setSelected(false)
        }
    }

    fun resetTitle() {
        for (i in 0.. childCount - 1){
            // This assumes the child count equals data.size and that each child is a LinearLayout
            // whose first child is the TextView.
            val v = getChildAt(i) as LinearLayout
            (v.getChildAt(0) as TextView).setText(data[i].title)
        }
    }
}
