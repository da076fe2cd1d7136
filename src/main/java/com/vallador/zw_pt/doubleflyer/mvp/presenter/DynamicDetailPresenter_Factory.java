/*
 * Supplies DynamicDetailPresenter instances to Dagger. The constructor stores providers for the
 * model, view and Application. Each get() reads all three and passes them through newInstance to
 * the presenter's @Inject constructor, so every call creates a separate presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailPresenter_Factory implements Factory<DynamicDetailPresenter> {
  private final Provider<DynamicDetailContract.Model> mModelProvider;

  private final Provider<DynamicDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicDetailPresenter_Factory(
      Provider<DynamicDetailContract.Model> mModelProvider,
      Provider<DynamicDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicDetailPresenter get() {
    // The argument order is model, view, application, matching both newInstance and the presenter
    // constructor.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point equivalent to calling the public constructor with the same three providers.
   */
  public static DynamicDetailPresenter_Factory create(
      Provider<DynamicDetailContract.Model> mModelProvider,
      Provider<DynamicDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static DynamicDetailPresenter newInstance(DynamicDetailContract.Model model,
      DynamicDetailContract.View view, Application mApplication) {
    return new DynamicDetailPresenter(model, view, mApplication);
  }
}
