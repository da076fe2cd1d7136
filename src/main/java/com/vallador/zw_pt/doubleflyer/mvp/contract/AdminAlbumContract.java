/*
 * Declares an album administration screen whose Model deletes photos from a request body and whose
 * View shows the album adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.EditorAlbumUrl;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AdminAlbumAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface AdminAlbumContract {

    interface View extends IBaseView {

        void setAdapter(AdminAlbumAdapter adapter);

    }

    interface Model extends IModel {

        /**
         * Returns EditorAlbumUrl data rather than a bare result, so the caller can read what the
         * deletion gives back.
         */
        Flowable<BaseResult<EditorAlbumUrl>> deletePhoto(RequestBody body);
    }
}
