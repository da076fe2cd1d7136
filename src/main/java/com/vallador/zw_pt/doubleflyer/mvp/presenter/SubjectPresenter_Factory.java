/*
 * Builds SubjectPresenter instances for Dagger. get asks the model, view and Application providers
 * for values and passes them to newInstance, which calls the injected constructor. create wraps a
 * set of providers in a new factory, and newInstance builds a presenter from values that are
 * already resolved. get does no caching, so each call makes a new presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SubjectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectPresenter_Factory implements Factory<SubjectPresenter> {
  /**
   * Held unresolved; get asks each provider for a value on every call.
   */
  private final Provider<SubjectContract.Model> mModelProvider;

  private final Provider<SubjectContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public SubjectPresenter_Factory(Provider<SubjectContract.Model> mModelProvider,
      Provider<SubjectContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubjectPresenter get() {
    // Arguments follow the constructor order: model, rootView, then application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static SubjectPresenter_Factory create(Provider<SubjectContract.Model> mModelProvider,
      Provider<SubjectContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new SubjectPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static SubjectPresenter newInstance(SubjectContract.Model model,
      SubjectContract.View rootView,
      Application application) {
    return new SubjectPresenter(model, rootView, application);
  }
}
