/*
 * Contract for posting a class dynamic with photos. The Model lists all classes, gives the current
 * class id and sends the post as a multipart body. The View shows the upload adapter, the chosen
 * class and a bitmap.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.DynamicBitmap;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbumFace;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

public interface InitiateDynamicContract {
    interface Model extends IModel {
        List<AllClass> getAllClass();
        /**
         * Returns a typed EditorAlbumFace, unlike teacherWorkRemark, whose multipart post returns
         * a raw BaseResult.
         */
        Flowable<BaseResult<EditorAlbumFace>> initiateDynamic(MultipartBody params);

        int getClassId();
    }

    interface View extends IBaseView {
        void setAdapter(UploadPhotoAdapter adapter);

        void setClassName(AllClass allClass);

        void ShowBitmap(DynamicBitmap b);
    }
}
