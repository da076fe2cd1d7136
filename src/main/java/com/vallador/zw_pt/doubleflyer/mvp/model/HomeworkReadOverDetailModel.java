/*
 * Supplies the data calls for a homework marking detail screen, passing each request straight to
 * the common service from the injected service manager. Nothing is cached or transformed here, and
 * the returned Flowable is handed back as is, so the caller chooses threads and handles errors.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkStuSubmitDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkReadOverDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class HomeworkReadOverDetailModel extends BaseModel<ServiceManager, CacheManager> implements HomeworkReadOverDetailContract.Model {

    @Inject
    public HomeworkReadOverDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult> teacherWorkRemark(MultipartBody multipartBody) {
        // The multipart body is forwarded untouched, so its parts must already match what the
        // service's remark endpoint expects.
        return mBaseServiceManager.getCommonService().teacherWorkRemark(multipartBody);
    }

    @Override
    public Flowable<BaseResult<HomeworkStuSubmitDetail>> getStuSubmitDetail(int id, int student_id) {
        return mBaseServiceManager.getCommonService().getStuSubmitDetail(id, student_id);
    }


}
