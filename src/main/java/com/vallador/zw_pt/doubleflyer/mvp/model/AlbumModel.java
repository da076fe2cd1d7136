/*
 * Fragment-scoped model for a class's albums: it fetches albums for a class id from the common
 * network service and saves an album category object to the app cache directory on a thread pool.
 * Saving returns at once and the write happens later on a pool thread. Failures are only printed,
 * so the caller never learns whether the save worked.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Album;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;
import com.zw.baselibrary.pool.OwnThreadPool;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.inject.Inject;

@FragmentScope
public class AlbumModel extends BaseModel<ServiceManager, CacheManager> implements AlbumContract.Model {

    private SharedPreferences mSharePre;
    private Application mApplication;
    /**
     * Pool that runs disk writes off the caller's thread.
     */
    private OwnThreadPool mPool;

    @Inject
    public AlbumModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, OwnThreadPool pool,
                      SharedPreferences pre,
                      Application application) {
        super(mBaseServiceManager, mBaseCacheManager);
        mSharePre = pre;
        mApplication = application;
        mPool = pool;
    }


    @Override
    public Flowable<BaseResult<Album>> requestAlbum(int classId) {
        return mBaseServiceManager.getCommonService().requestAlbum(classId);
    }

    /**
     * 在线程池中将相册分类写入本地缓存
     */
    @Override
    public void saveCategory(Album albumCategory) {
        // The lambda captures the album reference, so the data written is whatever the object
        // holds when the pool thread runs, not when this method was called.
        mPool.execute(() -> outputDisk(albumCategory));
    }

    private void outputDisk(Album album) {
        // A fixed file name, opened without append, so each save replaces the previous contents.
        File file = new File(mApplication.getCacheDir().getAbsolutePath(), "album_class_category");
        ObjectOutputStream objectOutputStream = null;
        try {
            objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
            // Album must be serializable; if it is not, writeObject throws an IOException subtype,
            // which the catch below handles.
            objectOutputStream.writeObject(album);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
