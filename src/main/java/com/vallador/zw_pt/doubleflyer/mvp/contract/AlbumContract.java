/*
 * Declares an album list: the Model requests albums for one class and can save the category data,
 * and the View shows the album adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Album;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AlbumAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface AlbumContract {
    interface View extends IBaseView {
        void setAdapter(AlbumAdapter adapter);
    }

    interface Model extends IModel {
        Flowable<BaseResult<Album>> requestAlbum(int classId);

        /**
         * Takes the Album data as fetched, so it is meant to be called with the result of
         * requestAlbum.
         */
        void saveCategory(Album data);
    }
}
