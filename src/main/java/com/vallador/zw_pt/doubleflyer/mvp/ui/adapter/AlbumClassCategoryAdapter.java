/*
 * Lists albums as selectable categories, each row showing the album name, its face_url cover and a
 * check mark when isChecked is true. Selection lives on the items, so changing it means updating
 * the item and redrawing its row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Album;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AlbumClassCategoryAdapter extends BaseQuickAdapter<Album.AlbumListBean, BaseHolder> {


    public AlbumClassCategoryAdapter(int layoutResId, List<Album.AlbumListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Album.AlbumListBean item) {
        helper.setText(R.id.item_album_name, item.getName());
        helper.setImageURI(R.id.item_album_face, item.getFace_url()).setInVisible(R.id.item_album_checked, item.isChecked());
    }
}
