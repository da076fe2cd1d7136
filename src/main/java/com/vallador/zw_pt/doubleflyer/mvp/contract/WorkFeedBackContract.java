package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.WorkCurrent;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WorkFeedBackPresenter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface WorkFeedBackContract {

    interface View extends IBaseView{
        /**
         * The parameter is the presenter's nested FragmentPager type, which ties this View to
         * WorkFeedBackPresenter.
         */
        void setAdapter(WorkFeedBackPresenter.FragmentPager pager);
    }
    interface Model extends IModel{
        /**
         * The teacher's classes and subjects, from the cached user data.
         */
        List<Home.UserDataBean.CourseInfoListBean> getCourse();

        /**
         * The teacher's current homework, one per class and subject.
         */
        Flowable<BaseResult<List<WorkCurrent>>> getTeacherWorkList();
    }

}
