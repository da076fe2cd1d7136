/*
 * Shows a class album grid that mixes "new album" cells with album cover cells. Each item's view
 * type selects both the layout registered in the constructor and the branch taken in convert. Taps
 * on the new-album button and on a cover's look button are reported as child clicks.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Album;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AlbumAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {
    /**
     * An entity must return one of these codes from getItemType to be mapped to a layout.
     */
    public static final int NEW_ALBUM = 101;
    public static final int BODY_ALBUM = 102;
    public AlbumAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(BODY_ALBUM, R.layout.item_class_album_layout);
        addItemType(NEW_ALBUM, R.layout.item_class_album_header_layout);
    }

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case NEW_ALBUM:
                helper.addOnClickListener(R.id.new_album);
                break;
            case BODY_ALBUM:
                // Items of type BODY_ALBUM must be Album.AlbumListBean for this cast to succeed.
                // The count label is built from image_count.
                Album.AlbumListBean albumListBean= (Album.AlbumListBean) item;
                helper.setText(R.id.album_cover_name,albumListBean.getName())
                        .setText(R.id.album_cover_num,"共"+albumListBean.getImage_count()+"张");
                helper.setImageURI(R.id.album_cover, albumListBean.getFace_url());
                helper.addOnClickListener(R.id.look_album);
                break;
            // Other view types bind nothing.
            default:
                break;
        }
    }

}
