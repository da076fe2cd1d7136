/*
 * Lists received attachments, showing each one's name next to an icon that CommonUtils picks from
 * that name.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Attachment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AttachReceiveAdapter extends BaseQuickAdapter<Attachment, BaseHolder> {
    public AttachReceiveAdapter(int layoutResId, List<Attachment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Attachment item) {
        // The icon comes from the name string alone, as with file names in AttachmentAdapter.
        CommonUtils.setImageResource(helper.getView(R.id.attachment_img), item.getName());
        helper.setText(R.id.attachment_name, item.getName());
    }
}
