/*
 * Supplies FContactPresenter instances through dagger's Factory. create stores model, view and
 * application providers. get takes one value from each and hands them in constructor order to
 * newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FContactContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FContactPresenter_Factory implements Factory<FContactPresenter> {
  private final Provider<FContactContract.Model> mModelProvider;

  private final Provider<FContactContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public FContactPresenter_Factory(Provider<FContactContract.Model> mModelProvider,
      Provider<FContactContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FContactPresenter get() {
    // Each call reads all three providers before constructing.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static FContactPresenter_Factory create(Provider<FContactContract.Model> mModelProvider,
      Provider<FContactContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new FContactPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter from ready values without providers.
   */
  public static FContactPresenter newInstance(FContactContract.Model mModel,
      FContactContract.View mBaseView, Application mApplication) {
    return new FContactPresenter(mModel, mBaseView, mApplication);
  }
}
