/*
 * Pairs a view that takes a pager adapter and a ParentPeopleAdapter with a model that fetches
 * ClassCategory data for one class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ParentNoticePeoplePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentPeopleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ParentNoticePeopleContract {
    interface View extends IBaseView {
        /**
         * The parameter type is nested inside ParentNoticePeoplePresenter, so this contract
         * depends on the presenter that serves it.
         */
        void setAdapter(ParentNoticePeoplePresenter.FragmentPagerAdapter adapter);

        void setPeopleAdapter(ParentPeopleAdapter adapter);
    }

    interface Model extends IModel {
        /**
         * Unlike the int ids in the other notice contracts, the class id here is a String.
         */
        Flowable<BaseResult<ClassCategory>> getParentPeople(String classId);
    }
}
