/*
 * Activity-scoped model for assigning and editing homework and for keeping a local draft. The two
 * network methods hand a ready multipart body straight to the common service and return its
 * Flowable untouched, so subscription and threading stay with the caller. saveDraft writes off the
 * calling thread on the injected pool. That pool is set by field injection after the constructor
 * runs, so it must be in place before saveDraft is called.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkDraft;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkAssignContract;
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
public class WorkAssignModel extends BaseModel<ServiceManager, CacheManager> implements WorkAssignContract.Model {

    /**
     * Field-injected rather than a constructor argument. It stays null on an instance built by the
     * constructor alone until the members injector sets it, and it is package-visible so that
     * injector can assign it.
     */
    @Inject
    OwnThreadPool mPool;

    private Application mApplication;

    @Inject
    public WorkAssignModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application application) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = application;
    }

    @Override
    public Flowable<BaseResult> assignWork(MultipartBody build) {
        return mBaseServiceManager.getCommonService().addWork(build);
    }

    @Override
    public Flowable<BaseResult> editWork(MultipartBody body) {
        return mBaseServiceManager.getCommonService().editWork(body);
    }

    // Serializes the draft into the app's files directory on the pool thread
    @Override
    public void saveDraft(HomeworkDraft draft) {
        // Returns at once and the write happens later, so a draft read straight after saving may
        // still be the earlier one.
        mPool.execute(() -> {
            ObjectOutputStream oos = null;
            try {
                // The file name is fixed and FileOutputStream truncates, so each save replaces the
                // previous draft rather than adding to it.
                File file=new File(mApplication.getFilesDir().getAbsolutePath(),"homework_draft");
                oos = new ObjectOutputStream(new FileOutputStream(file));
                oos.writeObject(draft);
            } catch (IOException e) {
                // A draft that is not Serializable fails here as NotSerializableException, which
                // is an IOException; any failure is only printed and never reaches the caller.
                e.printStackTrace();
            } finally {
                // oos is still null when opening the stream failed, so close is skipped in that
                // case.
                if (oos != null){
                    try {
                        oos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
