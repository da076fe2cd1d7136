/*
 * Exposes the sign-in list screen's contract types by returning the injected SignInBehindListModel
 * and SignInBehindListActivity as their contract interfaces, scoped to one activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SignInBehindListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInBehindListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SignInBehindListModule {

  @ActivityScope
  @Provides
  SignInBehindListContract.Model provideSignInBehindListModel(SignInBehindListModel model) {
    return model;
  }

  /**
   * Returns the same activity it receives, so the View is the screen itself.
   */
  @ActivityScope
  @Provides
  SignInBehindListContract.View provideSignInBehindListView(SignInBehindListActivity view) {
    return view;
  }
}
