/*
 * A Dagger Factory that builds FriendCirclePresenter from three providers: the model, the view and
 * the Application. get() pulls a value from each provider and passes them to newInstance, which
 * calls the injected constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendCircleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendCirclePresenter_Factory implements Factory<FriendCirclePresenter> {
  private final Provider<FriendCircleContract.Model> mModelProvider;

  private final Provider<FriendCircleContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public FriendCirclePresenter_Factory(
      Provider<FriendCircleContract.Model> mModelProvider,
      Provider<FriendCircleContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call reads each provider again and returns a new presenter, so any reuse within a
   * fragment scope has to come from the caller.
   */
  @Override
  public FriendCirclePresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static FriendCirclePresenter_Factory create(
      Provider<FriendCircleContract.Model> mModelProvider,
      Provider<FriendCircleContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new FriendCirclePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Static entry point that constructs the presenter directly from already-resolved dependencies,
   * bypassing the providers.
   */
  public static FriendCirclePresenter newInstance(
      FriendCircleContract.Model model, FriendCircleContract.View rootView, Application application) {
    return new FriendCirclePresenter(model, rootView, application);
  }
}
