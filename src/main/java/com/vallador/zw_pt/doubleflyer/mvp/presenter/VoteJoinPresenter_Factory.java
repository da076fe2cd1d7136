/*
 * Dagger factory for VoteJoinPresenter, holding one provider each for the model, the view and the
 * application. get reads all three at call time and passes them to newInstance, which calls the
 * constructor. create builds the factory from the same three providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteJoinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteJoinPresenter_Factory implements Factory<VoteJoinPresenter> {
  private final Provider<VoteJoinContract.Model> mModelProvider;

  private final Provider<VoteJoinContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public VoteJoinPresenter_Factory(Provider<VoteJoinContract.Model> mModelProvider,
      Provider<VoteJoinContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VoteJoinPresenter get() {
    // Every call reads the providers again and returns a new presenter.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static VoteJoinPresenter_Factory create(Provider<VoteJoinContract.Model> mModelProvider,
      Provider<VoteJoinContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new VoteJoinPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Builds the presenter directly from ready values, without providers.
   */
  public static VoteJoinPresenter newInstance(VoteJoinContract.Model model,
      VoteJoinContract.View rootView, Application application) {
    return new VoteJoinPresenter(model, rootView, application);
  }
}
