/*
 * Sends album edits and deletions for an activity to the common service. Both saveData overloads
 * call the same editorAlbum endpoint with the album id, name and description, differing only in
 * how the picture is sent. The Application reference is held until onDestroy clears it and is not
 * otherwise read here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbum;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EditorAlbumContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class EditorAlbumModel extends BaseModel<ServiceManager, CacheManager>
        implements EditorAlbumContract.Model {

    private Application mApplication;

    @Inject
    public EditorAlbumModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {

        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    /**
     * Drops the Application reference after the base class has done its own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }


    @Override
    public Flowable<BaseResult> deleteAlbum(int mAlbumId) {
        return mBaseServiceManager.getCommonService().deleteAlbum(mAlbumId);
    }

    /**
     * Sends the picture as a multipart body; the result is the edited album.
     */
    @Override
    public Flowable<BaseResult<EditorAlbum>> saveData(int id, String album_name, String description, MultipartBody build) {
        return mBaseServiceManager.getCommonService().editorAlbum(id, album_name, description, build);
    }

    /**
     * Sends a reference image id string instead of an upload, through the other editorAlbum
     * overload.
     */
    @Override
    public Flowable<BaseResult<EditorAlbum>> saveData(int id, String album_name, String description, String refrence_image_id) {
        return mBaseServiceManager.getCommonService().editorAlbum(id, album_name, description, refrence_image_id);
    }

}
