/*
 * Describes a camera streaming screen whose model loads LiveDetail by liveId as a Flowable. The
 * view is told when permission has been granted and is filled from that LiveDetail.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.LiveDetail;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface SWCameraStreamingContract {
    interface View extends IBaseView{

        void getPermissionSuccess();

        void setView(LiveDetail liveDetail);
    }
    interface Model extends IModel{
        public Flowable<BaseResult<LiveDetail>> getLiveDetail(int liveId);
    }
}
