/*
 * Contract for editing an album's name, description and cover, or for deleting the album; the view
 * only starts result-returning navigation and image picking.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.EditorAlbum;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface EditorAlbumContract {
    interface View extends IBaseView {
        void startForResult();
        void openImages();
    }

    interface Model extends IModel {
        // 点击完成，进行数据保存修改后的相册名以及描述
        Flowable<BaseResult<EditorAlbum>> saveData(int parId, String albumName, String des, String cover);
        /**
         * Same save as the overload above, but the cover is sent as a multipart body instead of a
         * String.
         */
        Flowable<BaseResult<EditorAlbum>> saveData(int parId, String albumName, String des, MultipartBody cover);
        // 删除相册
        Flowable<BaseResult> deleteAlbum(int parId);
    }
}
