/*
 * Model for uploading a photo to an album. It reads the current class zone id from
 * SharedPreferences and sends a caller-built multipart body through the common service. The
 * service's response wraps an EditorAlbumFace.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbumFace;
import com.vallador.zw_pt.doubleflyer.mvp.contract.UploadPhotoContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class UploadPhotoModel extends BaseModel<ServiceManager, CacheManager> implements UploadPhotoContract.Model {

    /**
     * Set once in the constructor and read only by getClassId.
     */
    private SharedPreferences mSharePre;

    @Inject
    public UploadPhotoModel(ServiceManager serviceManager, CacheManager cacheManager, SharedPreferences mSharePre) {
        super(serviceManager, cacheManager);
        this.mSharePre = mSharePre;
    }

    @Override
    public int getClassId() {
        // Yields -1 when no value has been stored under "class_zone_id", so -1 means no zone is
        // known.
        return mSharePre.getInt("class_zone_id", -1);
    }

    @Override
    public Flowable<BaseResult<EditorAlbumFace>> uploadPhotoToAlbum(MultipartBody build) {
        // The multipart body is passed on unchanged, so the caller must assemble all its parts
        // first. The upload runs only when the returned Flowable is subscribed.
        return mBaseServiceManager.getCommonService().uploadDynamicPhoto(build);
    }
}
