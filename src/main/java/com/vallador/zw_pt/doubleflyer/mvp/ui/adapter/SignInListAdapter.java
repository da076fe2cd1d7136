/*
 * Binds one attendance row per SignInList. The status label, colour and time line come first from
 * the make-up application status and second from the plain sign-in status. Rows with an
 * application show an arrow and register cl_mingdan for child clicks, which reach the adapter's
 * child-click listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SignInList;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SignInListAdapter extends BaseQuickAdapter<SignInList, BaseHolder> {

    /**
     * Fixed at construction. Together with hasApplication, it decides the status label's
     * visibility.
     */
    boolean showStatus;

    public SignInListAdapter(int layoutResId, List<SignInList> data, boolean showStatus) {
        super(layoutResId, data);
        this.showStatus = showStatus;
    }

    @Override
    protected void convert(BaseHolder holder, SignInList item) {
        String status = item.getStatus();
        String statusLabel = "";
        String time = "";
        boolean hasApplication = false;
        int color = 0;
        // A non-empty apply_status means an application exists. Example: "已通过" (passed) becomes
        // the label "补签" (make-up) in green, and "待审核" (pending) keeps its own text in orange. Any
        // other value keeps its own text in grey.
        if (item.getApply_status() != null && item.getApply_status().length() > 0) {
            hasApplication = true;
            statusLabel = item.getApply_status();
            if (item.getApply_status().equals("待审核")) {
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
            } else if (item.getApply_status().equals("已通过")) {
                color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                statusLabel = "补签";
            } else {
                color = ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd);
            }
            // The time line falls back to apply_time when sign_time is the empty string.
            time = "补签时间 " + CommonUtils.conversionTimeSix(item.getSign_time().equals("") ? item.getApply_time() : item.getSign_time());
        } else if (item.getApply_status() != null) {//未申请
            if (status.contains("假")) {
                statusLabel = status;
                color = ResourceUtils.getColor(mContext, R.color.text_color_457ffd);
            } else if (status.contains("缺席")) {
                statusLabel = status;//未签到
                color = ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd);
            } else if (status.contains("正常")) {
                // Normal and late rows show no label, only the sign time, which falls back to
                // apply_time when sign_time is empty.
                statusLabel = "";//正常
                color = 0;
                time = "签到时间" + CommonUtils.conversionTimeSix(item.getSign_time().equals("") ? item.getApply_time() : item.getSign_time());
            } else if (status.contains("迟到")) {
                statusLabel = "";
                color = 0;
                time = "签到时间" + CommonUtils.conversionTimeSix(item.getSign_time().equals("") ? item.getApply_time() : item.getSign_time());
            }
        }


        holder.setPortraitURI(R.id.sign_in_portrait, item.getIcon())
                .setGone(R.id.arrow, hasApplication)
                .setGone(R.id.sign_in_portrait, item.getClass_id() == 0)
                .setGone(R.id.sign_in_status, showStatus || hasApplication)
                .setText(R.id.sign_in_name, item.getName())
                .setText(R.id.sign_in_status, statusLabel)
                .setText(R.id.sign_in_time, time)
                .setGone(R.id.sign_abnormal, item.isSign_abnormal())
                .setTextColor(R.id.sign_in_status, color);
        if (hasApplication) {
            holder.addOnClickListener(R.id.cl_mingdan);
        }
    }
}
