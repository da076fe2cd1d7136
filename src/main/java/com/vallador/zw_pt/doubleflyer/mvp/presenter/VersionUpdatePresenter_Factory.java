/*
 * Builds VersionUpdatePresenter instances for Dagger. The three providers given at construction
 * are held, and each get() call pulls a model, a view and an Application from them and passes them
 * to the presenter's constructor. create() and newInstance() are static entry points: the first
 * wraps providers, and the second takes values that are already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VersionUpdateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionUpdatePresenter_Factory implements Factory<VersionUpdatePresenter> {
  private final Provider<VersionUpdateContract.Model> mModelProvider;

  private final Provider<VersionUpdateContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionUpdatePresenter_Factory(
      Provider<VersionUpdateContract.Model> mModelProvider,
      Provider<VersionUpdateContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VersionUpdatePresenter get() {
    // Each call queries every provider anew, so whether instances are shared depends on how those
    // providers are scoped, not on this class.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static VersionUpdatePresenter_Factory create(
      Provider<VersionUpdateContract.Model> mModelProvider,
      Provider<VersionUpdateContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new VersionUpdatePresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static VersionUpdatePresenter newInstance(
      VersionUpdateContract.Model mModel,
      VersionUpdateContract.View mBaseView,
      Application mApplication) {
    return new VersionUpdatePresenter(mModel, mBaseView, mApplication);
  }
}
