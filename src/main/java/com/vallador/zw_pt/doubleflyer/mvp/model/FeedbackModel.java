/*
 * Backs the feedback contract: it loads the work feedback list for an id, posts a reply to a
 * feedback entry and reads the stored teacher name. Both network calls go through the common
 * service of the inherited service manager. The name comes only from the preferences object
 * injected beside the managers, and the class carries fragment scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.WorkFeedback;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class FeedbackModel extends BaseModel<ServiceManager,CacheManager> implements FeedbackContract.Model {

    private SharedPreferences mSharePre;

    @Inject
    public FeedbackModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences mSharePre) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = mSharePre;
    }


    /**
     * Forwards mId unchanged and returns the service's Flowable as it is.
     */
    @Override
    public Flowable<BaseResult<WorkFeedback>> getFeedbacks(int mId) {
        return mBaseServiceManager.getCommonService().getWorkFeedbackList(mId);
    }

    @Override
    public String getTeacherName() {
        return mSharePre.getString("teacher_name", "");
    }

    /**
     * Sends the id and the reply text unchanged; the result is a BaseResult with no typed payload.
     */
    @Override
    public Flowable<BaseResult> replyFeedback(int id, String content) {
        return mBaseServiceManager.getCommonService().replyFeedback(id, content);
    }
}
