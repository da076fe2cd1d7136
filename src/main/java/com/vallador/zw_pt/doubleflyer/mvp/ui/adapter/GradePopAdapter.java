/*
 * Binds exam names into a popup list and highlights the entry whose name equals the current exam
 * name given at construction. Every other entry uses the normal popup color.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.scores.ClassExamList;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class GradePopAdapter extends BaseQuickAdapter <ClassExamList.ExamList, BaseHolder>{
    private String current;

    public GradePopAdapter(int layoutResId, @Nullable List <ClassExamList.ExamList> data, String current) {
        super(layoutResId, data);
        this.current = current;
    }

    @Override
    protected void convert(BaseHolder helper, ClassExamList.ExamList item) {
        // The comparison uses the current value fixed at construction, so moving the highlight
        // requires creating a new adapter with a different current value.
        helper.setTextColor(R.id.pop_text, ResourceUtils.getColor(mContext, item.getName().equals(current) ? R.color.text_color_457ffd : R.color.grade_pop_color))
        .setText(R.id.pop_text,item.getName());
    }
}
