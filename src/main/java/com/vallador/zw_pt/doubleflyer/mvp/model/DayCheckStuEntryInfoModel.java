/*
 * Supplies the day-check entry detail screen. It fetches a student's parent info by id and an
 * existing entry by day-check id, submits an entry as a key-value map, and uploads an attachment
 * as a multipart body. Three methods return Flowables, but the upload returns a Retrofit Call.
 * That Call sends nothing until the caller executes or enqueues it, apart from any reactive chain.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckEntryInfo;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckParent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckStuEntryInfoContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

@ActivityScope
public class DayCheckStuEntryInfoModel extends BaseModel<ServiceManager, CacheManager> implements DayCheckStuEntryInfoContract.Model {
    @Inject
    public DayCheckStuEntryInfoModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<DayCheckParent>> getParentInfo(int id) {
        return mBaseServiceManager.getCommonService().getDayCheckStuParent(id);
    }


    /**
     * The map is handed over exactly as the caller built it. This method adds, removes or checks
     * no keys.
     */
    @Override
    public Flowable<BaseResult> submitDayCheckEntry(Map<String, Object> baseMap) {
        return mBaseServiceManager.getCommonService().submitDayCheckEntry(baseMap);
    }

    @Override
    public Flowable<BaseResult<DayCheckEntryInfo>> getDayCheckEntryInfo(int daycheck_id) {
        return mBaseServiceManager.getCommonService().getDayCheckEntryInfo(daycheck_id);
    }

    /**
     * Unlike the other methods, this returns a Retrofit Call of the raw ResponseBody. The caller
     * must run it and read or close the body itself.
     */
    @Override
    public Call<ResponseBody> addAttachment(MultipartBody params) {
        return mBaseServiceManager.getCommonService().addAttachment(params);
    }
}
