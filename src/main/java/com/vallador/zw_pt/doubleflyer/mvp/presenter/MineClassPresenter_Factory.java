/*
 * Dagger factory that builds MineClassPresenter from three providers, one each for the model, the
 * view and the Application, passed in through create or the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineClassPresenter_Factory implements Factory<MineClassPresenter> {
  private final Provider<MineClassContract.Model> mModelProvider;

  private final Provider<MineClassContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public MineClassPresenter_Factory(
      Provider<MineClassContract.Model> mModelProvider,
      Provider<MineClassContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineClassPresenter get() {
    // Every call reads each provider anew and returns a new presenter; this factory caches nothing
    // itself.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a factory.
   */
  public static MineClassPresenter_Factory create(
      Provider<MineClassContract.Model> mModelProvider,
      Provider<MineClassContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new MineClassPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter straight from already resolved instances, without touching any provider.
   */
  public static MineClassPresenter newInstance(MineClassContract.Model model,
      MineClassContract.View mBaseView, Application mApplication) {
    return new MineClassPresenter(model, mBaseView, mApplication);
  }
}
