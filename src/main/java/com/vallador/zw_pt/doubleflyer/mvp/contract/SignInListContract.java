/*
 * Contracts a sign-in list screen. The model fetches a List of SignInList either by an int type
 * or, through getSignInClassList, by an id, each wrapped in BaseResult. The view takes a lazy
 * fragment pager adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SignInList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface SignInListContract {
    interface View extends IBaseView{

        void setAdapter(LazyFragmentPagerAdapter signInListFragmentAdapter);
    }
    interface Model extends IModel{
        Flowable<BaseResult<List<SignInList>>> getSignInList(int type);

        Flowable<BaseResult<List<SignInList>>> getSignInClassList(int id);
    }
}
