/*
 * Binds one row per student still counted as not submitted. It counts the history entries where
 * the student actually submitted, and shows "第N次提交" and the finish icon only when that count is
 * above zero. The remind controls are disabled once a reminder has been sent, and fl_prompt is
 * registered as a child click target for the host.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkSubmit;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class HomeworkUnSubmitAdapter extends BaseQuickAdapter<HomeworkSubmit.SubmitBean, BaseHolder> {

    public HomeworkUnSubmitAdapter(int layoutResId, List<HomeworkSubmit.SubmitBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, HomeworkSubmit.SubmitBean item) {
        List<HomeworkSubmit.SubmitBean.HsBean> hs_list = item.getHs_list();
        int submitTime = 0;
        // Entries without a student submission are not counted. When the count stays at 0, the
        // label and icon are gone, so label text left over from a recycled view is never visible.
        if (hs_list != null && hs_list.size() != 0) {
            for (HomeworkSubmit.SubmitBean.HsBean bean : hs_list) {
                if (bean.isHas_stu_submit()) {
                    submitTime++;
                }
            }
            HomeworkSubmit.SubmitBean.HsBean bean = hs_list.get(hs_list.size() - 1);
            helper.setText(R.id.tv_supplement, String.format("第%s次提交", submitTime));
        }
        // The remind text and its frame are both enabled only while has_remind is false.
        helper.setEnable(R.id.tv_prompt, !item.isHas_remind())
                .setChildPortraitURI(R.id.iv_student_avatar, item.getStu_icon())
                .setEnable(R.id.fl_prompt, !item.isHas_remind())
                .setText(R.id.tv_stu, item.getStu_name())
                .setGone(R.id.tv_supplement, submitTime != 0)
                .setGone(R.id.iv_finish, submitTime != 0)
                .addOnClickListener(R.id.fl_prompt);
    }
}
