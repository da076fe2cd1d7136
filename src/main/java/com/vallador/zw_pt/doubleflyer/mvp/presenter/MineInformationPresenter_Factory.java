/*
 * Dagger factory that builds MineInformationPresenter from three providers, one each for the
 * model, the view and the Application, given through create or the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineInformationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineInformationPresenter_Factory implements Factory<MineInformationPresenter> {
  private final Provider<MineInformationContract.Model> mModelProvider;

  private final Provider<MineInformationContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public MineInformationPresenter_Factory(
      Provider<MineInformationContract.Model> mModelProvider,
      Provider<MineInformationContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineInformationPresenter get() {
    // Every call reads each provider again and returns a new presenter; the factory holds no
    // instance between calls.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static MineInformationPresenter_Factory create(
      Provider<MineInformationContract.Model> mModelProvider,
      Provider<MineInformationContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new MineInformationPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter directly from already resolved instances, skipping the providers entirely.
   */
  public static MineInformationPresenter newInstance(MineInformationContract.Model model,
      MineInformationContract.View mBaseView, Application mApplication) {
    return new MineInformationPresenter(model, mBaseView, mApplication);
  }
}
