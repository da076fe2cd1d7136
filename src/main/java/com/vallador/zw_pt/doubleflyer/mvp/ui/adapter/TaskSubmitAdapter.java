/*
 * Lists the attachments of a task reply, one row per attachment, showing its name and an icon that
 * CommonUtils picks from that same name.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskNoHandle;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class TaskSubmitAdapter extends BaseQuickAdapter<TaskNoHandle.DataListBean.ReplyAttachmentListBean, BaseHolder> {
    public TaskSubmitAdapter(int layoutResId, List<TaskNoHandle.DataListBean.ReplyAttachmentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, TaskNoHandle.DataListBean.ReplyAttachmentListBean item) {
        // Only the view and the attachment name go to CommonUtils, which sets the picture; the
        // adapter loads no file itself.
        CommonUtils.setImageResource(helper.getView(R.id.attachment_img), item.getName());
        helper.setText(R.id.attachment_name, item.getName());
    }
}
