/*
 * Dagger factory that builds GroupManageDetailPresenter from three providers: get reads the model,
 * view and Application providers and passes the values to newInstance, which calls the injected
 * constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupManageDetailPresenter_Factory implements Factory<GroupManageDetailPresenter> {
  /**
   * Providers are held rather than values, so each get call asks them afresh.
   */
  private final Provider<GroupManageDetailContract.Model> mModelProvider;

  private final Provider<GroupManageDetailContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public GroupManageDetailPresenter_Factory(
      Provider<GroupManageDetailContract.Model> mModelProvider,
      Provider<GroupManageDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupManageDetailPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static GroupManageDetailPresenter_Factory create(
      Provider<GroupManageDetailContract.Model> mModelProvider,
      Provider<GroupManageDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new GroupManageDetailPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Builds a presenter directly from ready values, without providers.
   */
  public static GroupManageDetailPresenter newInstance(GroupManageDetailContract.Model model,
      GroupManageDetailContract.View view, Application application) {
    return new GroupManageDetailPresenter(model, view, application);
  }
}
