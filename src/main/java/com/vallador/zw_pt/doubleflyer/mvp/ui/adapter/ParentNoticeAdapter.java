/*
 * Lists parent notices, each row showing title, content, publisher, publish time and a
 * received-versus-students count.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ParentNotice;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ParentNoticeAdapter extends BaseQuickAdapter<ParentNotice.NoticeListBean, BaseHolder> {

    public ParentNoticeAdapter(int layoutResId, List<ParentNotice.NoticeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ParentNotice.NoticeListBean item) {

        // The count is split over two views, e.g. 12 received of 30 shows "12/" and "30". Row
        // position 0 gets a different background, and the content view's setGone flag is true only
        // for that first row.
        helper.setText(R.id.class_noitice_received_num, item.getReceived_num()+"/")
                .setText(R.id.class_noitice_stu_num, item.getStu_num()+"")
                .setText(R.id.class_notice_title, item.getTitle())
                .setText(R.id.class_notice_name, item.getPublisher_name()+" ")
                .setText(R.id.class_notice_time, "发布于"+ CommonUtils.conversionTimeSecond(item.getPublish_time()))
                .setBackgroundRes(R.id.class_notice_linear,(helper.getAdapterPosition()==0?R.drawable.oval_feb64d_shape:R.drawable.oval_a9d368_shape))
                .setGone(R.id.class_notice_content,helper.getAdapterPosition()==0)
                .setText(R.id.class_notice_content, item.getContent());
    }
}
