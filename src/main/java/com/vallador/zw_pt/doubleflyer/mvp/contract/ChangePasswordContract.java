/*
 * Defines the password change contract. The View adds nothing to IBaseView, while the Model sends
 * the old and new password as a Flowable request and can remove the cached login data.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

/**
 * @Description 更换密码
 */

public interface ChangePasswordContract {
    interface View extends IBaseView{
    }

    interface Model extends IModel{
        /**
         * 移除当前登录数据
         */
        void removeCache();

        /**
         * 更换密码
         * @param oldPassword 旧密码
         * @param newPassword 新密码
         */
        Flowable<BaseResult> changePassword(String oldPassword,String newPassword);
    }
}
