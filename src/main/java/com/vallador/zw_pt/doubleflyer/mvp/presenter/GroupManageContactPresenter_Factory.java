/*
 * Supplies GroupManageContactPresenter instances to the dependency graph. get pulls a model, view
 * and Application from the three providers on each call and passes them to newInstance, which
 * calls the injected constructor. create is the static entry point that wraps the providers into a
 * factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageContactContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupManageContactPresenter_Factory implements Factory<GroupManageContactPresenter> {
  // Each provider is held rather than its value, so every get call asks it again.
  private final Provider<GroupManageContactContract.Model> mModelProvider;

  private final Provider<GroupManageContactContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public GroupManageContactPresenter_Factory(
      Provider<GroupManageContactContract.Model> mModelProvider,
      Provider<GroupManageContactContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupManageContactPresenter get() {
    // Arguments go in the constructor's order: model, view, then application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static GroupManageContactPresenter_Factory create(
      Provider<GroupManageContactContract.Model> mModelProvider,
      Provider<GroupManageContactContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new GroupManageContactPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  // Lets callers build a presenter from ready values without going through providers.
  public static GroupManageContactPresenter newInstance(GroupManageContactContract.Model model,
      GroupManageContactContract.View view, Application application) {
    return new GroupManageContactPresenter(model, view, application);
  }
}
