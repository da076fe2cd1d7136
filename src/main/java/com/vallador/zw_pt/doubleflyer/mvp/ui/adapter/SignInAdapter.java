/*
 * Binds one sign-in reply row per SignInList: the name, a status icon and coloured status text
 * chosen from the status string, an optional audit remark, and a formatted sign time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SignInList;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SignInAdapter extends BaseQuickAdapter<SignInList, BaseHolder> {
    public SignInAdapter(int layoutResId, List<SignInList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, SignInList item) {

        int color;
        int mipmap;
        String status = item.getStatus();
        // Maps the status text to a colour and an icon. Signed in and make-up signed share green,
        // not signed and not passed share red, and not reviewed is orange. Any other value falls
        // to purple with the no-reply icon. A null status would throw NullPointerException in this
        // String switch.
        switch (status) {
            case "已签到":
                color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                mipmap = R.drawable.ic_pass;
                break;
            case "已补签":
                color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                mipmap = R.drawable.ic_sign_in_pass;
                break;
            case "未签到":
                color = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                mipmap = R.drawable.ic_reject;
                break;
            case "未审核":
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                mipmap = R.drawable.ic_handling;
                break;
            case "未通过":
                color = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                mipmap = R.drawable.ic_sign_in_reject;
                break;
            default:
                color = ResourceUtils.getColor(mContext, R.color.text_color_8b7fc7);
                mipmap = R.drawable.ic_no_revert;
                break;
        }
        // The remark view's visibility follows whether the audit content is non-empty. The sign
        // time is formatted by CommonUtils.conversionTimeSix only when it is not the empty string.
        // An empty time shows as blank text.
        helper.setText(R.id.task_reply_name, item.getName())
                .setImageResource(R.id.task_reply_image, mipmap)
                .setTextColor(R.id.task_reply_status, color)
                .setText(R.id.task_reply_remark, item.getAudit_content())
                .setGone(R.id.task_reply_remark, !TextUtils.isEmpty(item.getAudit_content()))
                .setText(R.id.task_reply_status, item.getStatus())
                .setText(R.id.task_reply_time, !TextUtils.equals(item.getSign_time(), "") ? CommonUtils.conversionTimeSix(item.getSign_time()) : "");
    }
}
