/*
 * Renders each contact as a single text view holding its name, using the row layout the caller
 * passes in.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class NoticeContactAdapter extends BaseQuickAdapter<Contact.SingleContact,BaseHolder> {


    public NoticeContactAdapter(int layoutResId, List<Contact.SingleContact> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Contact.SingleContact item) {
        helper.setText(R.id.text_flow,item.getName());
    }
}
