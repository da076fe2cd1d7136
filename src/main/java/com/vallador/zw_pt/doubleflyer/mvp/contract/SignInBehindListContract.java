/*
 * Declares a sign-in list screen whose model fetches SignInBehindList without arguments as a
 * Flowable. Its view only takes the SignInBehindListAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SignInBehindList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SignInBehindListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface SignInBehindListContract {
    interface View extends IBaseView{



        void setAdapter(SignInBehindListAdapter adapter);
    }
    interface Model extends IModel{
        Flowable<BaseResult<SignInBehindList>> getSignInBehindList();
    }
}
