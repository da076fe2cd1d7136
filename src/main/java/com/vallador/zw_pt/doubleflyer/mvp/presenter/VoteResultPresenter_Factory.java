/*
 * Dagger factory for VoteResultPresenter, holding one provider for each constructor argument. get
 * reads the model, view and application providers on every call and passes them to newInstance,
 * which calls the constructor. create wraps the three providers in a new factory, and newInstance
 * can also be called with ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteResultPresenter_Factory implements Factory<VoteResultPresenter> {
  private final Provider<VoteResultContract.Model> mModelProvider;

  private final Provider<VoteResultContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteResultPresenter_Factory(
      Provider<VoteResultContract.Model> mModelProvider,
      Provider<VoteResultContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VoteResultPresenter get() {
    // Returns a new presenter on each call, built from the current value of each provider.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static VoteResultPresenter_Factory create(
      Provider<VoteResultContract.Model> mModelProvider,
      Provider<VoteResultContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new VoteResultPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor with the arguments in order: model, view, application.
   */
  public static VoteResultPresenter newInstance(VoteResultContract.Model model,
      VoteResultContract.View rootView, Application mApplication) {
    return new VoteResultPresenter(model, rootView, mApplication);
  }
}
