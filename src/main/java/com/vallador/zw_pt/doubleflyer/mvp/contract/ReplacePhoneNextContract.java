/*
 * Pairs a view that enables its next step and starts a timer with a model that requests an SMS
 * code, checks and replaces a phone, logs out and removes a token.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SmsCode;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ReplacePhoneNextContract {
    interface Model extends IModel {
        Flowable<BaseResult<SmsCode>> requestSmsCode(String phone);

        /**
         * Takes the new phone and its verification code, in that order.
         */
        Flowable<BaseResult> replacePhone(String phone, String verificationCode);

        /**
         * Returns nothing, so it reports no result to the caller.
         */
        void removeToken();

        Flowable<BaseResult> logout();

        /**
         * Emits a raw BaseResult with no typed payload.
         */
        Flowable<BaseResult> checkPhoneOnline(String phone);
    }

    interface View extends IBaseView {
        void setNextEnable();

        void timerStart();
    }
}
