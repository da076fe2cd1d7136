/*
 * Gives the info screen's presenter the teacher id and the read-count setter from
 * SharedPreferences, and the user icon from the cached user. It also returns Flowables for the
 * info sync and read-message calls, passing their arguments through unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.InfoSync;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FInfoContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class FInfoModel extends BaseModel<ServiceManager,CacheManager> implements FInfoContract.Model {
    private Application mApplication;
    private SharedPreferences mSharePre;

    @Inject
    public FInfoModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences sharedPreferences) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre=sharedPreferences;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication=null;
    }

    /**
     * Returns -1 when teacher_id was never saved; FHomeModel instead takes the teacher id from the
     * cached user.
     */
    @Override
    public int getTeacherId() {
        return mSharePre.getInt("teacher_id", -1);
    }

    /**
     * Writes read_info_num. The Integer is unboxed for putInt, so a null argument throws
     * NullPointerException.
     */
    @Override
    public void saveInfoNum(Integer infoNum) {
        mSharePre.edit().putInt("read_info_num",infoNum).apply();
    }

    @Override
    public String getUserIcon() {
        // Dereferences the cached user and its teacher without null checks.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getThumbnail_url();
    }

    @Override
    public Flowable<BaseResult<InfoSync>> getInfoSync(String lastSyncTime) {
        return mBaseServiceManager.getCommonService().getInfoSync(lastSyncTime);
    }

    @Override
    public Flowable<BaseResult> readMessage(RequestBody requestBody) {
        return mBaseServiceManager.getCommonService().readMessage(requestBody);
    }
}
