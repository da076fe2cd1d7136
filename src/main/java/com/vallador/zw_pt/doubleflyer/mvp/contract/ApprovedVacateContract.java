/*
 * Declares a leave detail screen: the Model revokes, undoes or terminates a leave by id and loads
 * it from two sides, and the View redraws with the leave data.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.JPushVacate;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ApprovedVacateContract {
    interface View extends IBaseView {
        void refreshView(Vacate.DataListBean data);
    }

    interface Model extends IModel {
        Flowable<BaseResult> revocationVacate(int vacateId);
        Flowable<BaseResult> undoVacate(int vacateId);
        /**
         * Only termination sends a reason besides the id.
         */
        Flowable<BaseResult> terminateVacate(int vacateId, String reason);
        /**
         * Both detail calls return JPushVacate, one for the user's own leave and one for a leave
         * being handled.
         */
        Flowable<BaseResult<JPushVacate>> getVacateMyDetail(int vacateId);
        Flowable<BaseResult<JPushVacate>> getVacateHandleDetail(int vacateId);
    }
}
