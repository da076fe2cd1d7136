/*
 * Declares a paged album-detail screen. The View supplies the album id and shows the adapter, and
 * the Model loads pages of photos, deletes photos and gives the user id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AlbumDetail;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbumUrl;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AlbumDetailsAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface AlbumDetailContract {
    interface View extends IBaseView {
        /**
         * The presenter reads the album id back from the view rather than holding it itself.
         */
        int getmAlbumId();

        void setAdapter(AlbumDetailsAdapter adapter,boolean isRefresh);

        void openImages();
    }

    interface Model extends IModel {
        /**
         * albumId, page and pageSize together select one page of one album's photos.
         */
        Flowable<BaseResult<AlbumDetail>> requestAlbumDetail(int albumId, int page, int pageSize);

        int getUserId();

        Flowable<BaseResult<EditorAlbumUrl>> deletePhoto(RequestBody body);
    }
}
