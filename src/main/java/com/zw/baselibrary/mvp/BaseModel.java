/*
 * Base model that holds the service manager and cache manager given to its constructor. onDestroy
 * only drops both references and calls onDestory on neither, so a subclass that needs teardown has
 * to do it itself.
 */
package com.zw.baselibrary.mvp;

import com.zw.baselibrary.http.BaseCacheManager;
import com.zw.baselibrary.http.BaseServiceManager;

/**
 * 为实现类提供一个 {@link BaseServiceManager} 实现类和一个 {@link BaseCacheManager} 实现类
 */
public class BaseModel< S extends BaseServiceManager, C extends BaseCacheManager> implements IModel {

    protected  S mBaseServiceManager;
    protected  C mBaseCacheManager;

    public BaseModel(S serviceManager,C cacheManager){
        mBaseCacheManager=cacheManager;
        mBaseServiceManager=serviceManager;

    }


    @Override
    public void onDestroy() {
        if (mBaseCacheManager != null) {
            mBaseCacheManager = null;
        }
        if (mBaseServiceManager != null) {
            mBaseServiceManager = null;
        }
    }
}
