/*
 * Lists class notices, showing receipts out of the student count, the title, the publish time and,
 * for the first row only, the intro.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ClassNoticeListAdapter extends BaseQuickAdapter<ClassNoticeList.NoticeListBean,BaseHolder>{
    public ClassNoticeListAdapter(int layoutResId, List<ClassNoticeList.NoticeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ClassNoticeList.NoticeListBean item) {
        // Receipts are split over two views: for 12 received of 30 students the first reads "12/"
        // and the second "30". Adapter position 0 gets the other background and the only visible
        // intro.
        helper.setText(R.id.class_noitice_received_num,item.getReceived_num()+"/")
                .setText(R.id.class_noitice_stu_num,item.getStu_num()+"")
                .setText(R.id.class_notice_title,item.getTitle())
                .setText(R.id.class_notice_time,"发布于"+CommonUtils.conversionTimeSecond(item.getPublish_time()))
                .setBackgroundRes(R.id.class_notice_linear,helper.getAdapterPosition() == 0 ?R.drawable.oval_feb64d_shape:R.drawable.oval_a9d368_shape)
                .setGone(R.id.class_notice_content,helper.getAdapterPosition() == 0)
                .setText(R.id.class_notice_content,item.getIntro());
    }
}
