/*
 * Activity-scoped model for working on one question: three methods forward claim, answer and fetch
 * requests to the common service and return its Flowable unchanged, while saveDraft writes a
 * QuestionDraft to app-private storage on a background pool. The Application arrives through the
 * constructor, but the pool is a field set after construction by the members injector, so
 * saveDraft must not run before that injection has set mPool.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Question;
import com.vallador.zw_pt.doubleflyer.entry.QuestionDraft;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnsweredContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import com.zw.baselibrary.pool.OwnThreadPool;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class OnlineAnsweredModel extends BaseModel<ServiceManager, CacheManager> implements OnlineAnsweredContract.Model {

    private Application mApplication;
    /**
     * Filled by OnlineAnsweredModel_MembersInjector after the constructor returns; it is null
     * until then.
     */
    @Inject
    OwnThreadPool mPool;

    @Inject
    public OnlineAnsweredModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager,Application application) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = application;
    }


    @Override
    public Flowable<BaseResult> claimQuestion(int id) {
        return mBaseServiceManager.getCommonService().claimQuestion(id);
    }

    @Override
    public Flowable<BaseResult> answerQuestion(MultipartBody body) {
        return mBaseServiceManager.getCommonService().answerQuestion(body);
    }

    @Override
    public Flowable<BaseResult<Question>> getQuestionAnswer(int questionId) {
        return mBaseServiceManager.getCommonService().getQuestionAnswer(questionId);
    }

    @Override
    public void saveDraft(final QuestionDraft questionDraft) {
        // The write happens on the pool, so saveDraft returns at once and the caller gets no
        // signal of success or failure.
        mPool.execute(() -> {
            File file;
            ObjectOutputStream out = null;
            try {
                // One file per draft id in the app's files directory; for id 42 the name is
                // question_draft_42, and a later save with the same id truncates and overwrites
                // it.
                file = new File(mApplication.getFilesDir().getAbsolutePath(), String.format("%s_%s","question_draft",questionDraft.getId()+""));
                out = new ObjectOutputStream(new FileOutputStream(file));
                // Java serialization writes the whole object graph, so QuestionDraft and all it
                // references must be Serializable, or a NotSerializableException, an IOException,
                // is thrown and caught below.
                out.writeObject(questionDraft);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Close only if the stream was opened; if the FileOutputStream or
                // ObjectOutputStream constructor threw, out is still null.
                if (out != null)
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        });
    }
}
