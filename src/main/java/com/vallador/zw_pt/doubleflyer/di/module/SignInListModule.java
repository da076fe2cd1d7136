/*
 * Maps the SignInList contract onto concrete classes: each @Provides method returns the injected
 * SignInListModel or SignInListActivity unchanged as the contract Model or View, and ActivityScope
 * makes a scoped component reuse that one result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SignInListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建SignInList 的 Module
public class SignInListModule {

    @ActivityScope
    @Provides
    SignInListContract.Model provideSignInListModel(SignInListModel model){
        return model;
    }

    @ActivityScope
    @Provides
    SignInListContract.View provideSignInListView(SignInListActivity view){
        return view;
    }

}
