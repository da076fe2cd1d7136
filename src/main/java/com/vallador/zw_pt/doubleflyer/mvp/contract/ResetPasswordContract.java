/*
 * Pairs an empty view with a model that sends a password form and removes a cache.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface ResetPasswordContract {
    interface Model extends IModel {
        Flowable<BaseResult> surePassword(MultipartBody param);

        /**
         * Returns nothing, so callers get no sign of what was removed.
         */
        void removeCache();
    }

    interface View extends IBaseView {
    }
}
