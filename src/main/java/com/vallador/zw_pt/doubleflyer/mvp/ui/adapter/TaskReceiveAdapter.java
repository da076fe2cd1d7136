/*
 * Binds tasks the user received, showing the publisher, title, remaining time and publish time. A
 * reply-status line takes its text, icon and color from the attached reply data. An unread dot
 * appears only for unreplied tasks whose time has not run out.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class TaskReceiveAdapter extends BaseQuickAdapter<TaskAll.DataListBean, BaseHolder> {
    public TaskReceiveAdapter(int layoutResId, List<TaskAll.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, TaskAll.DataListBean item) {
        // Computed once because the same text is both shown and compared with "已结束" to decide the
        // unread dot, so the ended check follows whatever calculateTime returns.
        String s = TimeUtils.calculateTime(item.getDeadline());
        helper.setText(R.id.tv_task_name,item.getPublisher_name())
              .setText(R.id.tv_task_title,item.getName())
              .setText(R.id.tv_residue_task_time,s)
              .setText(R.id.tv_task_time,"发布于"+item.getPublish_time());

        // A reply id of 0 means no reply yet: the status reads unreplied, and the dot shows only
        // while the remaining-time text is not "已结束".
        if (item.getReply_data().getId() == 0){
            helper.setInVisible(R.id.iv_point, !"已结束".equals(s))
                  .setText(R.id.tv_task_status,"未回复")
                  .setImageResource(R.id.iv_task_status,R.drawable.ic_no_revert)
                  .setTextColor(R.id.tv_task_status, ResourceUtils.getColor(mContext,R.color.text_color_8b7fc7));
        }else{
            // Once a reply exists the dot is always hidden. Status is compared as a string, and a
            // value outside "0", "1" and "2" matches no case, leaving the status text, icon and
            // color as the recycled row last had them.
            helper.setInVisible(R.id.iv_point,false);
            switch (item.getReply_data().getStatus()) {//status 0待审核1通过2打回
                case "0":

                    helper.setText(R.id.tv_task_status,"待审核")
                          .setImageResource(R.id.iv_task_status,R.drawable.ic_handling)
                          .setTextColor(R.id.tv_task_status,ResourceUtils.getColor(mContext,R.color.text_color_feb64d));
                    break;
                case "1":

                    helper.setText(R.id.tv_task_status,"已通过")
                          .setImageResource(R.id.iv_task_status,R.drawable.ic_pass)
                          .setTextColor(R.id.tv_task_status,ResourceUtils.getColor(mContext,R.color.text_color_a8d269));
                    break;
                case "2":

                    helper.setText(R.id.tv_task_status,"未通过")
                          .setImageResource(R.id.iv_task_status,R.drawable.ic_reject)
                          .setTextColor(R.id.tv_task_status,ResourceUtils.getColor(mContext,R.color.text_color_fb617f));
                    break;
            }
        }
    }
}
