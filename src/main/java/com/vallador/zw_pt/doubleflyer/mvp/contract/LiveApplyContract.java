/*
 * Contract for applying for a live session. The Model loads a live detail by id and submits an
 * application as a multipart body that returns a LiveApply.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.LiveApply;
import com.vallador.zw_pt.doubleflyer.entry.LiveDetail;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface LiveApplyContract {
    /**
     * Declares nothing beyond IBaseView, so this screen needs only the base view methods.
     */
    interface View extends IBaseView {
    }

    interface Model extends IModel {
        /**
         * 获取直播详情
         */
        Flowable<BaseResult<LiveDetail>> getLiveDetail(int id);

        /**
         * 申请直播
         */
        Flowable<BaseResult<LiveApply>> addLive(MultipartBody params);
    }
}
