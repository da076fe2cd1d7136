/*
 * Declares an appoint-replacement screen whose view adds nothing to IBaseView and whose model
 * posts the replacement parameters as one RequestBody.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface ScheduleReplaceAppointContract {
    interface View extends IBaseView{

    }
    interface Model extends IModel{
        Flowable<BaseResult> appointScheduleReplace(RequestBody replaceParams);
    }
}
