/*
 * Renders the user's own site applications as rows with a site thumbnail, site name, application
 * status, booked period and submission time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SiteMyApplyList;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SiteMyApplyAdapter extends BaseQuickAdapter<SiteMyApplyList.MyApply, BaseHolder> {
    /**
     * Shared by every instance: thumbnails are center-cropped and fall back to the default site
     * icon when loading fails.
     */
    private static RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.zw_site_default_icon);

    public SiteMyApplyAdapter(int layoutResId, @Nullable List<SiteMyApplyList.MyApply> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, SiteMyApplyList.MyApply item) {
        // The address is added in parentheses when present, so name Gym with address B2 gives
        // Gym(B2); an empty address leaves just the name. Status -1 shows not passed, 0 pending
        // and any other value passed, and each text is paired with its own hex color.
        helper.setImageURI(R.id.iv_site, item.getThumb(), options)
                .setText(R.id.tv_site_name, TextUtils.isEmpty(item.getAddress()) ? String.format("%s", item.getName()) : String.format("%s(%s)", item.getName(), item.getAddress()))
                .setText(R.id.iv_my_apply_status, item.getStatus() == -1 ? "未通过" : item.getStatus() == 0 ? "待审核" : "已通过")
                .setTextColor(R.id.iv_my_apply_status, Color.parseColor(item.getStatus() == -1 ? "#FD747B" : item.getStatus() == 0 ? "#FEB64D" : "#A8D267"))
                .setText(R.id.tv_site_book_day, String.format("预约时段：%s %s", item.getBook_day(), item.getTimetable_name()))
                .setText(R.id.tv_my_apply_time, String.format("%s", item.getTime()));
    }
}
