/*
 * Binds one row per student who has submitted: avatar, name, submit date and time, and a
 * reply-status icon. When the student has submission history, a label shows either "补交" or the
 * submission count. Whether eval_time is set decides both the label wording and whether the icon
 * shows as answered or pending.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkSubmit;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class HomeworkSubmitAdapter extends BaseQuickAdapter<HomeworkSubmit.SubmitBean, BaseHolder> {

    public HomeworkSubmitAdapter(int layoutResId, List<HomeworkSubmit.SubmitBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, HomeworkSubmit.SubmitBean item) {
        List<HomeworkSubmit.SubmitBean.HsBean> hs_list = item.getHs_list();
        boolean vis = false;
        // An empty or null history makes the label invisible but keeps its space. In that case vis
        // stays false, so the icon shows as pending.
        if (hs_list != null && hs_list.size() != 0) {
            helper.setInVisible(R.id.tv_supplement, true);
            HomeworkSubmit.SubmitBean.HsBean bean = hs_list.get(hs_list.size() - 1);
            vis = !TextUtils.isEmpty(item.getEval_time());
            if (hs_list.size() == 1) {
                // Only a single late submission that has not been evaluated yet is labelled "补交".
                // Every other case shows "第N次提交", where N is the number of history entries.
                helper.setText(R.id.tv_supplement, item.isIs_delay() && !vis ? "补交" : String.format("第%s次提交", hs_list.size()));
            } else {
                helper.setText(R.id.tv_supplement, String.format("第%s次提交", hs_list.size()));

            }

        } else {
            helper.setInVisible(R.id.tv_supplement, false);
        }
        helper.setChildPortraitURI(R.id.iv_student_avatar, item.getStu_icon())
                .setText(R.id.submit_time, String.format("%s %s", TimeUtils.getStandardDate(item.getSubmit_time()), TimeUtils.conversionTimeOnlyTime(item.getSubmit_time())))
                .setText(R.id.tv_stu, item.getStu_name())
                .setImageResource(R.id.iv_reply_status, vis ? R.drawable.zw_answer_answered_icon : R.drawable.zw_answer_pendingclaim_icon);

    }
}
