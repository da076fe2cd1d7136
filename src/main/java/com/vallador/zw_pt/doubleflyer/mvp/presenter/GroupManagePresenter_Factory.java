/*
 * Builds GroupManagePresenter instances for Dagger from three providers: a model, a view and the
 * Application. Each get() call pulls one value from every provider and passes them, in that order,
 * through newInstance to the presenter's constructor, so every call yields a fresh presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupManagePresenter_Factory implements Factory<GroupManagePresenter> {
  private final Provider<GroupManageContract.Model> mModelProvider;

  private final Provider<GroupManageContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public GroupManagePresenter_Factory(Provider<GroupManageContract.Model> mModelProvider,
      Provider<GroupManageContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupManagePresenter get() {
    // Values are read from the providers on each call rather than cached here, so any reuse of one
    // presenter depends on how the providers are scoped.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static GroupManagePresenter_Factory create(
      Provider<GroupManageContract.Model> mModelProvider,
      Provider<GroupManageContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new GroupManagePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Lets a caller build the presenter directly from values it already holds, bypassing the
   * providers.
   */
  public static GroupManagePresenter newInstance(GroupManageContract.Model mModel,
      GroupManageContract.View mBaseView, Application application) {
    return new GroupManagePresenter(mModel, mBaseView, application);
  }
}
