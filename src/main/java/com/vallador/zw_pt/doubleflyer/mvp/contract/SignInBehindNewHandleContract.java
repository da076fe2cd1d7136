/*
 * Contracts another sign-in handling screen with the same calls as SignInBehindHandleContract. The
 * model reads SignInBehindDetail by id, and audits with operstationType, id, reason and an int
 * isAgree. The view is refreshed from that detail and handles an AuditSignInBus event.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SignInBehindDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.AuditSignInBus;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface SignInBehindNewHandleContract {
    interface View extends IBaseView{

        void updateData(SignInBehindDetail data);

        void handleResult(AuditSignInBus event);
    }
    interface Model extends IModel{
        Flowable<BaseResult<SignInBehindDetail>> getSignInBehindDetail(int id);
        Flowable<BaseResult> auditSignInBehind(int operstationType, int id, String reason, int isAgree);
    }
}
