/*
 * Shows an album's photos grouped into sections. BaseSectionQuickAdapter sends header entries to
 * convertHead, which uses the sectionHeadResId layout to show the header text. It sends the other
 * entries to convert, which shows the thumbnail of the wrapped item t.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AlbumSection;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AlbumDetailsAdapter extends BaseSectionQuickAdapter<AlbumSection, BaseHolder> {


    public AlbumDetailsAdapter(int layoutResId, int sectionHeadResId, List<AlbumSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseHolder helper, AlbumSection item) {
        helper.setText(R.id.item_album_details_time, item.header);
    }

    @Override
    protected void convert(BaseHolder helper, AlbumSection item) {
        // Only body sections reach this method, so item.t must be set on every non-header section.
        helper.setImageURI(R.id.album_details_image, item.t.getThumbnail_url());
    }
}
