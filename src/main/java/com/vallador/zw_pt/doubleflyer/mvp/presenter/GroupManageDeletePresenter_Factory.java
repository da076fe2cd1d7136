/*
 * Supplies GroupManageDeletePresenter instances to the dependency graph. get pulls a model, view
 * and Application from the three providers on each call and hands them to newInstance, which calls
 * the injected constructor. create is the static entry point that wraps the providers into a
 * factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageDeleteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupManageDeletePresenter_Factory implements Factory<GroupManageDeletePresenter> {
  // Each provider is held rather than its value, so every get call asks it again.
  private final Provider<GroupManageDeleteContract.Model> mModelProvider;

  private final Provider<GroupManageDeleteContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public GroupManageDeletePresenter_Factory(
      Provider<GroupManageDeleteContract.Model> mModelProvider,
      Provider<GroupManageDeleteContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupManageDeletePresenter get() {
    // Arguments go in the constructor's order: model, view, then application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static GroupManageDeletePresenter_Factory create(
      Provider<GroupManageDeleteContract.Model> mModelProvider,
      Provider<GroupManageDeleteContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new GroupManageDeletePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  // Lets callers build a presenter from ready values without going through providers.
  public static GroupManageDeletePresenter newInstance(GroupManageDeleteContract.Model model,
      GroupManageDeleteContract.View view, Application application) {
    return new GroupManageDeletePresenter(model, view, application);
  }
}
