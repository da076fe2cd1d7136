/*
 * Renders form records with the publisher's portrait and name, the form title and remark, the
 * publish-to-deadline span, and a count out of the total number of persons. Taps on form_delete
 * and cl_click are registered for the adapter's child-click listener rather than handled here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FormAdmin;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class FormManagerAdapter extends BaseQuickAdapter<FormAdmin.DataListBean, BaseHolder> {
    public FormManagerAdapter(int layoutResId, @Nullable List<FormAdmin.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, FormAdmin.DataListBean item) {
        // The count shows pass_num when form_type is 1 and replied_num for any other type. For
        // example, type 1 with 3 passed out of 10 persons shows "3" and "/10".
        helper.setPortraitURI(R.id.cv_form_portrait, item.getPublisher_icon())
                .setText(R.id.tv_form_name, item.getPublisher_name())
                .setText(R.id.tv_form_title, item.getName())
                .addOnClickListener(R.id.form_delete)
                .addOnClickListener(R.id.cl_click)
                .setText(R.id.tv_form_content, item.getRemark())
                .setText(R.id.residue, String.format("%s - %s", item.getPublish_time(), item.getDeadline()))
                .setText(R.id.tv_form_current_num, (item.getForm_type() == 1 ? item.getPass_num() : item.getReplied_num()) + "")
                .setText(R.id.tv_form_total_num, "/" + item.getPerson_num());

    }
}
