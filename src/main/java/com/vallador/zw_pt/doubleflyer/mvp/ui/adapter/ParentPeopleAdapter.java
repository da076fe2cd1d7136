/*
 * Lists the selected parents by name, each row with a delete control.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ParentPeopleAdapter extends BaseQuickAdapter<ParentSend, BaseHolder> {

    public ParentPeopleAdapter(int layoutResId, List<ParentSend> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ParentSend item) {
        helper.setText(R.id.all_contact_name, item.getName())
        .addOnClickListener(R.id.delete);
    }
}
