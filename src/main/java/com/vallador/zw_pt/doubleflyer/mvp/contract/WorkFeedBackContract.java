package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.WorkFeedBackPresenter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface WorkFeedBackContract {

    interface View extends IBaseView{
        /**
         * The parameter is the presenter's nested FragmentPager type, which ties this View to
         * WorkFeedBackPresenter.
         */
        void setAdapter(WorkFeedBackPresenter.FragmentPager pager);
    }
    interface Model extends IModel{
    }

}
