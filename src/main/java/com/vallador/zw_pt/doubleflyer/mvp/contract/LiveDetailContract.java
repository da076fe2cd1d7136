/*
 * Contract for one live session. The Model fetches its detail by id as a Flowable, and the View
 * renders the result through setView.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.LiveDetail;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface LiveDetailContract {
    interface Model extends IModel {
        Flowable<BaseResult<LiveDetail>> getLiveDetail(int liveId);
    }

    interface View extends IBaseView {
        void setView(LiveDetail liveDetail);
    }
}
