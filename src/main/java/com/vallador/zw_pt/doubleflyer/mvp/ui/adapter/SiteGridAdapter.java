/*
 * Binds one Site card in a grid: thumbnail, name, address, and a tag whose text and colour show
 * whether the site needs approval. The pending-approval count badge appears only for an admin
 * adapter and a non-zero count.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SiteGridAdapter extends BaseQuickAdapter<Site,BaseHolder> {

    private boolean admin;
    /**
     * Shared by all instances: centre-crops the thumbnail and falls back to the default site icon
     * when loading fails.
     */
    private static RequestOptions options = new RequestOptions()
            .centerCrop()
            .error(R.drawable.zw_site_default_icon);

    public SiteGridAdapter(int layoutResId, List<Site> data, boolean admin) {
        super(layoutResId, data);
        this.admin = admin;
    }

    @Override
    protected void convert(BaseHolder helper, Site item) {
        // Example: a count of 4 puts 4 in the brackets of the badge text. A count of 0, or a
        // non-admin adapter, hides the badge, though its text is still set.
        helper.setImageURI(R.id.site_img, item.getThumb(), options)
                .setText(R.id.site_name, item.getName())
                .setText(R.id.site_status, item.isNeed_approve() ? "需审批" : "无需审批")
                .setBackgroundColor(R.id.site_status,
                        item.isNeed_approve() ?
                                ResourceUtils.getColor(mContext, R.color.background_feb64d) :
                                ResourceUtils.getColor(mContext, R.color.background_a9d368))
                .setText(R.id.site_place, item.getAddress())
                .setGone(R.id.site_handle_num, admin && item.getCount() != 0)
                .setText(R.id.site_handle_num, "待审批(" + item.getCount() + ")");
    }
}
