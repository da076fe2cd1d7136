/*
 * Pairs a view that shows a ResType with a model that adds or alters a resource.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ResType;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface ResourceAssistantNewContract {
    interface Model extends IModel {

        /**
         * Add and alter both take a caller-built MultipartBody and return a raw BaseResult.
         */
        Flowable<BaseResult> addRes(MultipartBody multipartBody);

        Flowable<BaseResult> alterRes(MultipartBody multipartBody);
    }

    interface View extends IBaseView {

        /**
         * Receives a single ResType to display.
         */
        void setType(ResType resType);
    }
}
