/*
 * Lists the classes under a grade for selection; the mode value from ProcessEvaluationActivity
 * decides whether a row shows the arrow or the check box.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ProcessEvaluationActivity;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ClassCategoryAdapter extends BaseQuickAdapter<ClassCategory.GradeClassForSelectBean.ChildrenBean,BaseHolder> {
    private int type;
    public ClassCategoryAdapter(int layoutResId, List<ClassCategory.GradeClassForSelectBean.ChildrenBean> data,int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseHolder helper, ClassCategory.GradeClassForSelectBean.ChildrenBean item) {
        // In evaluation mode the arrow's visibility is toggled; in new-resource mode setGone keeps
        // the check box, which is hidden in every other mode.
        helper.setInVisible(R.id.ic_arrow,type == ProcessEvaluationActivity.CODE_EVALUATION)
                .setGone(R.id.ck_class,type == ProcessEvaluationActivity.CODE_NEW_RESOURCE)
                .setText(R.id.eva_class_name,item.getLabel());
        // The checked state is copied from the item each bind, so a recycled row shows this
        // class's selection.
        CheckBox checkBox = helper.getView(R.id.ck_class);
        checkBox.setChecked(item.isChecked());
    }
}
