/*
 * Serves the comment approval fragment with three kinds of call. It fetches a page of comments
 * awaiting approval, sends pass and reject calls that take the comment ids as one String, and
 * reads the current teacher's id from the cached user. The network calls return the service's
 * Flowables unchanged, while the id is read synchronously.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CommentsApproval;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicCommentsApprovalContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class DynamicCommentsApprovalModel extends BaseModel<ServiceManager, CacheManager>
        implements DynamicCommentsApprovalContract.Model {

    @Inject
    public DynamicCommentsApprovalModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<CommentsApproval>> getCommentsApproval(int page, int pageSize) {
        return mBaseServiceManager.getCommonService().getCommentsApproval(page, pageSize);
    }

    @Override
    public int getTeacherId() {
        // This reads through three levels of the cached user, so the cache must hold a user whose
        // teacher is set before it is called.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }

    @Override
    public Flowable<BaseResult> passComment(String CommentIds) {
        // CommentIds is forwarded as one String without parsing or checks, so its format is
        // whatever the service expects.
        return mBaseServiceManager.getCommonService().passComment(CommentIds);
    }

    @Override
    public Flowable<BaseResult> rejectComment(String CommentIds, String extra) {
        // extra goes along with the ids to rejectComment, and no value is required here, so empty
        // or missing values are not filtered before the service call.
        return mBaseServiceManager.getCommonService().rejectComment(CommentIds, extra);
    }
}
