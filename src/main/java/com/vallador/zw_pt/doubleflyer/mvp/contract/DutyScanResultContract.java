/*
 * Posts a scanned qrCode string and submits a remark for a string id. The View is told of a failed
 * scan with its message, a successful scan with its DutyScanResult, a finished submission and the
 * date.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.DutyScanResult;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface DutyScanResultContract {

    interface Model extends IModel {

        Flowable<BaseResult<DutyScanResult>> dutyScan(String qrCode);

        Flowable<BaseResult> submitRemark(String remark, String id);

    }

    interface View extends IBaseView {

        void scanFail(String message);

        void scanSuccess(DutyScanResult dutyScan);

        void submitSuccess();

        void setDate(String todayDate);

    }
}
