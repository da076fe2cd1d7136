/*
 * Backs the album admin screen with one request, deleting photos, which is forwarded to the common
 * service. The cache manager is not used.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbumUrl;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AdminAlbumContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AdminAlbumModel extends BaseModel<ServiceManager, CacheManager> implements AdminAlbumContract.Model {
    @Inject
    public AdminAlbumModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<EditorAlbumUrl>> deletePhoto(RequestBody requestBody) {
        // The caller builds the request body. The response is typed as EditorAlbumUrl, so a delete
        // returns album URL data rather than a bare BaseResult.
        return mBaseServiceManager.getCommonService().deleteAlbumPhoto(requestBody);
    }
}
