/*
 * Dagger factory for VoteInitiatePresenter, holding one provider for each constructor argument.
 * get reads each provider at call time and passes the values to newInstance. create and
 * newInstance are the static entry points for building the factory or the presenter directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteInitiateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteInitiatePresenter_Factory implements Factory<VoteInitiatePresenter> {
  private final Provider<VoteInitiateContract.Model> mModelProvider;

  private final Provider<VoteInitiateContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteInitiatePresenter_Factory(
      Provider<VoteInitiateContract.Model> mModelProvider,
      Provider<VoteInitiateContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VoteInitiatePresenter get() {
    // Reads a value from each provider on every call and builds a new presenter, in the
    // constructor's argument order: model, view, application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static VoteInitiatePresenter_Factory create(
      Provider<VoteInitiateContract.Model> mModelProvider,
      Provider<VoteInitiateContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new VoteInitiatePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor directly and does no provider lookup.
   */
  public static VoteInitiatePresenter newInstance(VoteInitiateContract.Model model,
      VoteInitiateContract.View rootView, Application mApplication) {
    return new VoteInitiatePresenter(model, rootView, mApplication);
  }
}
