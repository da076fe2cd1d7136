/*
 * Lists head teachers in a contact dialog, one row per teacher.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.HeadTeacher;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ContactDialogAdapter extends BaseQuickAdapter<HeadTeacher, BaseHolder> {

    public ContactDialogAdapter(@LayoutRes int layoutResId, @Nullable List<HeadTeacher> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, HeadTeacher item) {
        // Builds the label by wrapping the teacher's name in fixed Chinese text meaning "contact
        // ... teacher", so only the name changes from row to row.
        helper.setText(R.id.contact_name, "联系" + item.getName() + "老师");
    }
}
