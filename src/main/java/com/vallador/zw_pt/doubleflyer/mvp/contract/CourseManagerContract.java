/*
 * Defines the course management contract. The Model returns the admin function list from Home user
 * data directly, and the View receives a pager adapter declared inside CourseManagerPresenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CourseManagerPresenter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import java.util.List;

/**
 * @Description 课程管理
 */

public interface CourseManagerContract {
    interface View extends IBaseView {

        /**
         * The adapter type is nested in the presenter, so this contract depends on
         * CourseManagerPresenter.
         */
        void setAdapter(CourseManagerPresenter.FragmentAdapter fragmentAdapter);
    }

    interface Model extends IModel {

        /**
         * 获取Function
         * @return adminFunction
         */
        List<Home.UserDataBean.AdminFunctionListBean> getAdminFun();
    }
}
