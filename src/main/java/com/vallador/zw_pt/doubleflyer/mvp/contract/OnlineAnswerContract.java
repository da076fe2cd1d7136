/*
 * Pairs a view that takes a pager adapter type nested in OnlineAnswerPresenter with a model that
 * declares no members of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.OnlineAnswerPresenter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface OnlineAnswerContract {

    interface View extends IBaseView {

        void setAdapter(OnlineAnswerPresenter.FragmentPagerAdapter adapter);
    }

    interface Model extends IModel {


    }
}
