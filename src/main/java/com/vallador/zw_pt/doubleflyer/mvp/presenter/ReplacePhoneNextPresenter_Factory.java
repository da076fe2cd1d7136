/*
 * Builds ReplacePhoneNextPresenter instances for dependency injection. It holds one provider for
 * each constructor argument, and each get call takes a value from every provider and passes them
 * to newInstance. create wraps the three providers in a factory, and newInstance calls the
 * presenter constructor directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ReplacePhoneNextContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplacePhoneNextPresenter_Factory implements Factory<ReplacePhoneNextPresenter> {
  private final Provider<ReplacePhoneNextContract.Model> mModelProvider;

  private final Provider<ReplacePhoneNextContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ReplacePhoneNextPresenter_Factory(
      Provider<ReplacePhoneNextContract.Model> mModelProvider,
      Provider<ReplacePhoneNextContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReplacePhoneNextPresenter get() {
    // Argument order follows the presenter constructor: model, view, application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static ReplacePhoneNextPresenter_Factory create(
      Provider<ReplacePhoneNextContract.Model> mModelProvider,
      Provider<ReplacePhoneNextContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ReplacePhoneNextPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Calls the constructor with no providers, for callers that already hold the three values.
   */
  public static ReplacePhoneNextPresenter newInstance(ReplacePhoneNextContract.Model mModel,
      ReplacePhoneNextContract.View mBaseView, Application application) {
    return new ReplacePhoneNextPresenter(mModel, mBaseView, application);
  }
}
