/*
 * Declares a view with two argument-free callbacks, one enabling the next step and one starting a
 * timer, and a model requesting an SMS code for a phone.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SmsCode;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ForgotPasswordContract {
  interface View extends IBaseView {

    void setNextEnable();

    void timerStart();
  }


  interface Model extends IModel {
    Flowable<BaseResult<SmsCode>> getCode(String phone);
  }
}
