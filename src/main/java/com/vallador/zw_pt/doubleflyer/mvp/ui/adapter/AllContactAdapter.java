/*
 * Lists contacts by name. The delete button is registered as a child click, so the adapter's
 * child-click listener receives the position of the row to remove.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AllContactAdapter extends BaseQuickAdapter<Contact.SingleContact, BaseHolder> {
    public AllContactAdapter(int layoutResId, List<Contact.SingleContact> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Contact.SingleContact item) {
        helper
        .setText(R.id.all_contact_name,item.getName())
        .addOnClickListener(R.id.delete);
    }
}
