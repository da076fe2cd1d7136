/*
 * Defines an unbind contract: the Model sends an unbind request for a phone String and reads
 * current bind info, and the View handles a result string.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface UnbindContract {
    interface View extends IBaseView {
        void handleResult(String way);
    }

    interface Model extends IModel {
        Flowable<BaseResult> unbind(String phone);

        /**
         * This returns the bean directly, not a Flowable, so it is a synchronous read of data the
         * Model already holds.
         */
        Home.UserDataBean.BindInfoBean getBind_info();
    }
}
