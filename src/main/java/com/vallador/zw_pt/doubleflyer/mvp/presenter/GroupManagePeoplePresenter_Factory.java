/*
 * Dagger factory for GroupManagePeoplePresenter: get reads the model, view and Application
 * providers and hands the values to newInstance, which invokes the injected constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManagePeopleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupManagePeoplePresenter_Factory implements Factory<GroupManagePeoplePresenter> {
  /**
   * The providers themselves are kept, so each get call fetches fresh values from them.
   */
  private final Provider<GroupManagePeopleContract.Model> mModelProvider;

  private final Provider<GroupManagePeopleContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public GroupManagePeoplePresenter_Factory(
      Provider<GroupManagePeopleContract.Model> mModelProvider,
      Provider<GroupManagePeopleContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupManagePeoplePresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that matches the constructor.
   */
  public static GroupManagePeoplePresenter_Factory create(
      Provider<GroupManagePeopleContract.Model> mModelProvider,
      Provider<GroupManagePeopleContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new GroupManagePeoplePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Constructs the presenter from ready values, without going through providers.
   */
  public static GroupManagePeoplePresenter newInstance(GroupManagePeopleContract.Model model,
      GroupManagePeopleContract.View view, Application application) {
    return new GroupManagePeoplePresenter(model, view, application);
  }
}
