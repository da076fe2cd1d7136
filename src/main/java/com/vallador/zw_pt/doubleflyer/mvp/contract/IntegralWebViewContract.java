/*
 * Contract for a web page screen that can log out. The Model logs out, removes the cache and reads
 * the teacher info, and the View is told when permission succeeds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface IntegralWebViewContract {
    interface View extends IBaseView {
        void permissionSuccess();
    }

    interface Model extends IModel {
        /**
         * Runs only on subscribe, and removeCache is a separate synchronous step.
         */
        Flowable<BaseResult> logout();

        void removeCache();

        Home.UserDataBean.TeacherBean getTeacherInfo();
    }
}
