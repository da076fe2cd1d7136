/*
 * Model behind the cloud home fragment. Most operations forward an id or a caller-built JSON
 * RequestBody to the common service and return the resulting Flowable unchanged. Three getters
 * read the teacher id, host and school id straight from the injected SharedPreferences instead of
 * calling the service. onDestroy clears only the Application reference, so the preference getters
 * still work after it runs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CloudAllInfo;
import com.vallador.zw_pt.doubleflyer.entry.CloudFile;
import com.vallador.zw_pt.doubleflyer.entry.RenameFileOrDictResult;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudHomeContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class CloudHomeModel extends BaseModel<ServiceManager, CacheManager> implements CloudHomeContract.Model {
    private Application mApplication;
    /**
     * Backs getAuthId, getRootUrl and getSchoolId; it is set once in the constructor and onDestroy
     * does not clear it.
     */
    private SharedPreferences mSharedPreferences;


    @Inject
    public CloudHomeModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication, SharedPreferences mSharedPreferences) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
        this.mSharedPreferences = mSharedPreferences;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the Application reference is dropped.
        super.onDestroy();
        mApplication = null;
    }

    @Override
    public Flowable<BaseResult<CloudAllInfo>> getCloudAllInfo(int id) {
        return mBaseServiceManager.getCommonService().getAllFolder(id);
    }

    @Override
    public Flowable<BaseResult> deleteFolder(RequestBody info) {
        return mBaseServiceManager.getCommonService().deleteFile(info);
    }

    @Override
    public Flowable<BaseResult> deleteFile(RequestBody json) {
        return mBaseServiceManager.getCommonService().deleteFile(json);
    }

    @Override
    public Flowable<BaseResult<CloudFile>> getDirFile(int id) {
        return mBaseServiceManager.getCommonService().getDirFile(id);
    }

    /**
     * Returns -1 when no teacher_id has been stored, so callers should check for -1 before using
     * the value as an id.
     */
    @Override
    public int getAuthId() {
        return mSharedPreferences.getInt("teacher_id", -1);
    }

    @Override
    public Flowable<BaseResult<CloudFile>> getCloudCollection() {
        return mBaseServiceManager.getCommonService().favoriteCollection();
    }

    /**
     * Collection, share and label calls all take a JSON body built by the caller and return an
     * untyped BaseResult, so only the status fields of the reply are usable.
     */
    @Override
    public Flowable<BaseResult> addCollection(RequestBody json) {
        return mBaseServiceManager.getCommonService().addCollection(json);
    }

    @Override
    public Flowable<BaseResult> deleteCollection(RequestBody json) {
        return mBaseServiceManager.getCommonService().deleteCollection(json);
    }

    @Override
    public Flowable<BaseResult> shareTogether(RequestBody json) {
        return mBaseServiceManager.getCommonService().shareTogether(json);
    }

    @Override
    public Flowable<BaseResult> addLabel(RequestBody json) {
        return mBaseServiceManager.getCommonService().addLabels(json);
    }

    /**
     * renameFile and renameDict share the RenameFileOrDictResult reply type and differ only in
     * which service endpoint they call.
     */
    @Override
    public Flowable<BaseResult<RenameFileOrDictResult>> renameFile(RequestBody json) {
        return mBaseServiceManager.getCommonService().renameFile(json);
    }

    @Override
    public Flowable<BaseResult<RenameFileOrDictResult>> renameDict(RequestBody json) {
        return mBaseServiceManager.getCommonService().renameDict(json);
    }

    /**
     * Reads the stored host value; when the key is absent the supplied default, an empty string,
     * comes back instead of null.
     */
    @Override
    public String getRootUrl() {
        return mSharedPreferences.getString("host", "");
    }

    /**
     * Uses the same fallback as getRootUrl: an absent school_id key yields the empty-string
     * default.
     */
    @Override
    public String getSchoolId() {
        return mSharedPreferences.getString("school_id", "");

    }
}
