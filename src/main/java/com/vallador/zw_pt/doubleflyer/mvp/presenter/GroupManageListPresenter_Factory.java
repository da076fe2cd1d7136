/*
 * Dagger factory for GroupManageListPresenter: get pulls the model, view and Application from
 * their providers and passes them to newInstance, which runs the injected constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupManageListPresenter_Factory implements Factory<GroupManageListPresenter> {
  /**
   * Providers are stored instead of values, so every get call reads them again.
   */
  private final Provider<GroupManageListContract.Model> mModelProvider;

  private final Provider<GroupManageListContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public GroupManageListPresenter_Factory(
      Provider<GroupManageListContract.Model> mModelProvider,
      Provider<GroupManageListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupManageListPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that does the same as the constructor.
   */
  public static GroupManageListPresenter_Factory create(
      Provider<GroupManageListContract.Model> mModelProvider,
      Provider<GroupManageListContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new GroupManageListPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Builds the presenter straight from values, bypassing the providers.
   */
  public static GroupManageListPresenter newInstance(GroupManageListContract.Model model,
      GroupManageListContract.View view, Application application) {
    return new GroupManageListPresenter(model, view, application);
  }
}
