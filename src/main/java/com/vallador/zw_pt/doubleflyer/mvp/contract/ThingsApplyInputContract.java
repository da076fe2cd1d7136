/*
 * Defines the two roles of an MVP contract for an input screen. The Model returns server results
 * as RxJava Flowable streams wrapped in BaseResult. The View receives a chosen name and id, or an
 * image position to open.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface ThingsApplyInputContract {
    interface View extends IBaseView {
        void setResult(String name,String id );

        void openImages(int position);
    }

    interface Model extends IModel {
        Flowable<BaseResult<RepairApplyObj>> requestRole();

        /**
         * The whole request goes in one MultipartBody, so text fields and any files must be packed
         * together before this call.
         */
        Flowable<BaseResult> thingsApply(MultipartBody parts);
        
    }
}
