/*
 * Binds students to rows with a portrait, a name and a badge that counts their new evaluations.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Student;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class StudentAdapter extends BaseQuickAdapter<Student.GroupListBean.StudentListBean, BaseHolder> {
    public StudentAdapter(int layoutResId, @Nullable List<Student.GroupListBean.StudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Student.GroupListBean.StudentListBean item) {
        // The badge's visibility flag is num > 0, and its text embeds the count, so num 3 reads
        // 新评价 +3.
        helper.setPortraitURI(R.id.progress_portrait, item.getIcon())
                .setGone(R.id.evaluate_num, item.getNum() > 0)
                .setText(R.id.evaluate_num, String.format("新评价 +%d", item.getNum()))
                .setText(R.id.progress_name, item.getName());
    }
}
