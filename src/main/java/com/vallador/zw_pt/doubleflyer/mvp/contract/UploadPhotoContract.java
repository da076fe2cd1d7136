/*
 * Defines a photo upload contract. The Model uploads a MultipartBody to an album and streams back
 * an EditorAlbumFace. The View gets an adapter, opens images, and updates an id and name.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.EditorAlbumFace;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface UploadPhotoContract {
    interface View extends IBaseView {

        void setAdapter(UploadPhotoAdapter adapter);

        void openImages();

        /**
         * Both the id and the name arrive as Strings.
         */
        void updatePosition(String id, String name);
    }

    interface Model extends IModel {

        Flowable<BaseResult<EditorAlbumFace>> uploadPhotoToAlbum(MultipartBody parts);

        /**
         * This returns a plain int synchronously, unlike the Flowable upload call.
         */
        int getClassId();
    }
}
