/*
 * Declares a second album view backed by the same AlbumDetail data and AlbumDetailsAdapter, loaded
 * page by page.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AlbumDetail;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AlbumDetailsAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface AlbumFaceContract {
    interface View extends IBaseView {

        void setAdapter(AlbumDetailsAdapter adapter);

    }

    interface Model extends IModel {
        /**
         * Returns the same AlbumDetail type as the album-detail model, so both screens can share
         * one adapter type.
         */
        Flowable<BaseResult<AlbumDetail>> requestAlbumData(int albumId,int page,int pageSize);
    }
}
