/*
 * Binds a task summary row: the name, a remaining-time text that TimeUtils.calculateTime builds
 * from the deadline, the publish time, and the reply progress.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class TaskInitiateAdapter extends BaseQuickAdapter<TaskManageAll.DataListBean, BaseHolder> {
    public TaskInitiateAdapter(int layoutResId, List<TaskManageAll.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, TaskManageAll.DataListBean item) {
        // Progress reads replied over total, so 3 replies from 10 people show "3/10", and the
        // pending-review count sits in parentheses beside it.
        helper.setText(R.id.tv_task_title,item.getName())
                .setText(R.id.tv_residue_task_time,TimeUtils.calculateTime(item.getDeadline()))
                .setText(R.id.tv_task_progress,item.getReplied_num()+"/"+item.getPerson_num())
                .setText(R.id.tv_task_people,String.format("(待审核:%d)",item.getNot_audit_replied_num()))
                .setText(R.id.tv_task_time,"发布于"+item.getPublish_time());
    }
}
