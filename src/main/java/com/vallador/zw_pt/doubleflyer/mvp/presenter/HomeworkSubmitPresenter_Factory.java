/*
 * Builds HomeworkSubmitPresenter instances for Dagger from three providers: one for the contract
 * model, one for the contract view and one for the Application. get() takes a value from each
 * provider at call time and passes them, in that order, to newInstance, which calls the presenter
 * constructor. create() only wraps the providers in a new factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkSubmitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkSubmitPresenter_Factory implements Factory<HomeworkSubmitPresenter> {
  /**
   * Providers are stored rather than values, so each get() asks them again and returns a newly
   * built presenter.
   */
  private final Provider<HomeworkSubmitContract.Model> mModelProvider;

  private final Provider<HomeworkSubmitContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public HomeworkSubmitPresenter_Factory(
      Provider<HomeworkSubmitContract.Model> mModelProvider,
      Provider<HomeworkSubmitContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeworkSubmitPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static HomeworkSubmitPresenter_Factory create(
      Provider<HomeworkSubmitContract.Model> mModelProvider,
      Provider<HomeworkSubmitContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new HomeworkSubmitPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static HomeworkSubmitPresenter newInstance(HomeworkSubmitContract.Model mModel,
      HomeworkSubmitContract.View mBaseView, Application application) {
    return new HomeworkSubmitPresenter(mModel, mBaseView, application);
  }
}
