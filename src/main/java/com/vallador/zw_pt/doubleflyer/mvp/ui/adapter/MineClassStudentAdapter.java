/*
 * Shows students with a portrait, a name and a selection checkbox that is visible only in editor
 * mode. One clicked row's name is drawn in a highlight colour. convert chooses the colour by
 * comparing the row's layout position with the stored click position, and setClickPosition resets
 * the old row's colour directly on its view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class MineClassStudentAdapter extends BaseQuickAdapter<MineClass.StudentListBean, BaseHolder> {

    /**
     * -1 means no row is highlighted; every other value is compared with the layout position in
     * convert.
     */
    private int position = -1;
    private boolean editor;
    public MineClassStudentAdapter(int layoutResId, List<MineClass.StudentListBean> all, boolean editor) {
        super(layoutResId, all);
        this.editor = editor;
    }

    @Override
    protected void convert(BaseHolder helper, MineClass.StudentListBean item) {
        helper.setChildPortraitURI(R.id.application_img, item.getIcon()).
                setChecked(R.id.student_check,item.isCheck()).
                setGone(R.id.student_check,editor).setTextColor(R.id.application_name, ResourceUtils.getColor(mContext, helper.getLayoutPosition() == position ? R.color.text_color_457ffd : R.color.text_color_495263)).setText(R.id.application_name, item.getName());
    }

    public boolean isEditor() {
        return editor;
    }

    public void setEditor(boolean editor) {
        this.editor = editor;
        // Every row is rebound so each checkbox picks up the new visibility.
        notifyDataSetChanged();
    }

    /**
     * Only the previously highlighted row is recoloured here, and only if its view is on screen.
     * The new position gets the highlight colour the next time its row is bound by convert, so a
     * caller wanting an immediate change must refresh that row.
     */
    public void setClickPosition(int position){
        if(this.position!=-1){
            TextView mTextView = (TextView) getViewByPosition(this.position, R.id.application_name);
            if(mTextView!=null){
                mTextView.setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_495263));
            }
        }

        this.position = position;
    }

}
