/*
 * Binds the photos chosen for a homework upload, showing each from its path with its delete button
 * always visible; taps on that button reach the adapter's child click listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.WorkPhoto;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class WorkUploadPhotoAdapter extends BaseQuickAdapter<WorkPhoto,BaseHolder> {
    public WorkUploadPhotoAdapter(int layoutResId, List<WorkPhoto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, WorkPhoto item) {
        helper.setImageURI(R.id.upload_photo, item.getPath())
        .setGone(R.id.upload_photo_delete,true).addOnClickListener(R.id.upload_photo_delete);
    }
}
