/*
 * Contracts a sign-in handling screen. The model loads SignInBehindDetail by id, and posts an
 * audit with operstationType, id, reason and an int isAgree. The view is updated from the loaded
 * detail and handles an AuditSignInBus event.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SignInBehindDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.AuditSignInBus;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface SignInBehindHandleContract {
    interface View extends IBaseView{

        void updateData(SignInBehindDetail data);

        void handleResult(AuditSignInBus event);
    }
    interface Model extends IModel{

        Flowable<BaseResult<SignInBehindDetail>> getSignInBehindDetail(int id);
        Flowable<BaseResult> auditSignInBehind(int operstationType, int id, String reason, int isAgree);
    }
}
