/*
 * Activity-scoped model for an album's photo page: it forwards paged photo queries and photo
 * deletion to the common network service as Flowable streams, and reads the local user id from
 * shared preferences. It holds no state of its own beyond the injected service manager, cache
 * manager and preferences, so its methods can be called in any order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.AlbumDetail;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbumUrl;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AlbumDetailModel extends BaseModel<ServiceManager, CacheManager> implements AlbumDetailContract.Model {

    /**
     * Preferences injected at construction; only getUserId reads from them.
     */
    private SharedPreferences mSharePre;

    @Inject
    public AlbumDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences pre) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = pre;
    }

    /**
     * 请求相册中批量图片以实体类形式返回
     */
    @Override
    public Flowable<BaseResult<AlbumDetail>> requestAlbumDetail(int mAlbumId, int page_index, int page_size) {
        // The argument order changes on the way to the service: album id first, then page index
        // and page size, then the fixed "T" argument.
        return mBaseServiceManager.getCommonService().requestAlbumDetail(mAlbumId, page_index, page_size, "T");
    }

    @Override
    public Flowable<BaseResult<EditorAlbumUrl>> deletePhoto(RequestBody photo) {
        return mBaseServiceManager.getCommonService().deleteAlbumPhoto(photo);
    }

    /**
     * 返回用于标记本地用户id
     */
    @Override
    public int getUserId() {
        // Returns -1 when no "teacher_id" entry has been stored, so callers must treat -1 as "no
        // user id".
        return mSharePre.getInt("teacher_id", -1);
    }
}
