/*
 * Creates HomeworkReadOverPresenter instances for Dagger. It keeps providers for the model, the
 * view and the Application. Every get() resolves all three and passes them to the constructor
 * through newInstance, which callers can also use directly with values they already have.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkReadOverContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkReadOverPresenter_Factory implements Factory<HomeworkReadOverPresenter> {
  private final Provider<HomeworkReadOverContract.Model> mModelProvider;

  private final Provider<HomeworkReadOverContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public HomeworkReadOverPresenter_Factory(
      Provider<HomeworkReadOverContract.Model> mModelProvider,
      Provider<HomeworkReadOverContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeworkReadOverPresenter get() {
    // A new presenter is built on each call. Any single-instance behaviour comes from the
    // ActivityScope component that uses this factory, not from here.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static HomeworkReadOverPresenter_Factory create(
      Provider<HomeworkReadOverContract.Model> mModelProvider,
      Provider<HomeworkReadOverContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new HomeworkReadOverPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static HomeworkReadOverPresenter newInstance(HomeworkReadOverContract.Model mModel,
      HomeworkReadOverContract.View mBaseView, Application application) {
    return new HomeworkReadOverPresenter(mModel, mBaseView, application);
  }
}
