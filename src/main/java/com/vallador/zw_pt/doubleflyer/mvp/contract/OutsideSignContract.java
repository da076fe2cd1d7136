/*
 * Pairs an empty view with a model that signs in and signs off. Each call sends a map of string
 * parameters and returns a Flowable result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Map;

public interface OutsideSignContract {

    interface View extends IBaseView {

    }

    interface Model extends IModel {

        Flowable<BaseResult> signIn(Map<String, String> params);

        Flowable<BaseResult> signOff(Map<String, String> params);
    }
}
