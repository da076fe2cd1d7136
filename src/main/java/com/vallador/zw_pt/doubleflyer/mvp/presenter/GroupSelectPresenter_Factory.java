/*
 * Supplies GroupSelectPresenter instances for Dagger by drawing a model, a view and an Application
 * from its three providers and handing them to the presenter's @Inject constructor. Each get()
 * builds a new presenter, and create and the constructor are equivalent ways to make the factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupSelectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSelectPresenter_Factory implements Factory<GroupSelectPresenter> {
  private final Provider<GroupSelectContract.Model> mModelProvider;

  private final Provider<GroupSelectContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupSelectPresenter_Factory(
      Provider<GroupSelectContract.Model> mModelProvider,
      Provider<GroupSelectContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupSelectPresenter get() {
    // No field injection follows, because the presenter declares only constructor dependencies.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static GroupSelectPresenter_Factory create(
      Provider<GroupSelectContract.Model> mModelProvider,
      Provider<GroupSelectContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupSelectPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Static path for building the presenter from values already in hand, without any providers.
   */
  public static GroupSelectPresenter newInstance(GroupSelectContract.Model mModel,
      GroupSelectContract.View mBaseView, Application mApplication) {
    return new GroupSelectPresenter(mModel, mBaseView, mApplication);
  }
}
