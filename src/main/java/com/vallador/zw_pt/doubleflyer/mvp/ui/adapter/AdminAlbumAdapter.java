/*
 * Shows an album as a sectioned grid. Header rows show the section's header text, and content rows
 * show the photo thumbnail with a checkbox whose checked state and visibility come from the
 * photo's flags.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AlbumSection;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AdminAlbumAdapter extends BaseSectionQuickAdapter<AlbumSection, BaseHolder> {

    public AdminAlbumAdapter(int layoutResId, int sectionHeadResId, List<AlbumSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseHolder helper, AlbumSection item) {
        // Header rows read the section's header field; content rows read the wrapped photo through
        // t.
        helper.setText(R.id.item_album_details_time, item.header);
    }

    @Override
    protected void convert(BaseHolder helper, AlbumSection item) {
        // The check state and visibility are set on every bind, so they follow the photo's flags
        // after each refresh.
        helper.setImageURI(R.id.album_details_image, item.t.getThumbnail_url());
        helper.setChecked(R.id.album_details_check, item.t.isChecked());
        helper.setInVisible(R.id.album_details_check, item.t.isShowCheck());
    }

}
