/*
 * Activity-scoped model that fetches one page of an album's photos from the common network service
 * as a Flowable, holding no state beyond the injected service and cache managers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.AlbumDetail;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumFaceContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class AlbumFaceModel extends BaseModel<ServiceManager, CacheManager> implements AlbumFaceContract.Model {

    @Inject
    public AlbumFaceModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<AlbumDetail>> requestAlbumData(int page_index, int page_size, int mAlbumId) {
        // Reorders the arguments for the service (album id first, then page index and size) and
        // adds the fixed "T" argument, making the same request as AlbumDetailModel.
        return mBaseServiceManager.getCommonService().requestAlbumDetail(mAlbumId, page_index, page_size, "T");
    }
}
