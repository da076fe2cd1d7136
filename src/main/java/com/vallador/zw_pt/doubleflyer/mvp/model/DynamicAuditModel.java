/*
 * Gathers what the dynamic audit activity needs: comment audit counts and a showAllComments
 * request through the common network service, and a head-teacher check read from the cached user.
 * The two network calls return Flowables unchanged, while the check runs synchronously on the
 * cache.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CommentsAuditCount;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicAuditContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class DynamicAuditModel extends BaseModel<ServiceManager, CacheManager>
        implements DynamicAuditContract.Model {

    @Inject
    public DynamicAuditModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<CommentsAuditCount>> getCommentsAuditCount() {
        return mBaseServiceManager.getCommonService().getCommentsAuditCount();
    }

    @Override
    public Flowable<BaseResult> showAllComments() {
        return mBaseServiceManager.getCommonService().showAllComments();
    }

    @Override
    public boolean isHeadTeacher() {
        // The result is true when the cached user's head-teacher class id list holds at least one
        // entry: a list with one id gives true and an empty list gives false. The cache must hold
        // a user whose list is set.
        return mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_id_list().size() > 0;
    }
}
