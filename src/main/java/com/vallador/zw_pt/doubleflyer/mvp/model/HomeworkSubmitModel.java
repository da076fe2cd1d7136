/*
 * Supplies the data calls for a fragment that shows who has submitted a homework and prompts those
 * who have not. Both calls go straight to the common service of the injected service manager and
 * return its Flowable, leaving threading and errors to the caller. The fragment scope ties one
 * instance to each fragment component.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkSubmit;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkSubmitContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class HomeworkSubmitModel extends BaseModel<ServiceManager, CacheManager> implements HomeworkSubmitContract.Model {

    @Inject
    public HomeworkSubmitModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult> urgeHomework(String student_ids, int classwork_id) {
        return mBaseServiceManager.getCommonService().urgeHomework(student_ids, classwork_id);
    }

    @Override
    public Flowable<BaseResult<HomeworkSubmit>> getHomeworkSubmit(int id) {
        return mBaseServiceManager.getCommonService().getHomeworkSubmit(id);
    }
}
