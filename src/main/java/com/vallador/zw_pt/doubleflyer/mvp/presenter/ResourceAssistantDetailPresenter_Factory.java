/*
 * Dagger factory that builds ResourceAssistantDetailPresenter from four providers: model, view,
 * Application and RxPermissions. Each get() call asks every provider for a value again and passes
 * the results to the presenter's injected constructor. Whether those values are shared or fresh
 * depends on each provider's scope. create wraps a set of providers, and newInstance builds a
 * presenter from ready-made values without any providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantDetailContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceAssistantDetailPresenter_Factory
    implements Factory<ResourceAssistantDetailPresenter> {
  private final Provider<ResourceAssistantDetailContract.Model> mModelProvider;

  private final Provider<ResourceAssistantDetailContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public ResourceAssistantDetailPresenter_Factory(
      Provider<ResourceAssistantDetailContract.Model> mModelProvider,
      Provider<ResourceAssistantDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * The arguments are pulled in the constructor's order, and a new presenter is built on every
   * call.
   */
  @Override
  public ResourceAssistantDetailPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get(), rxPermissionsProvider.get());
  }

  /**
   * Static entry point for building the factory, the same as calling the constructor with these
   * providers.
   */
  public static ResourceAssistantDetailPresenter_Factory create(
      Provider<ResourceAssistantDetailContract.Model> mModelProvider,
      Provider<ResourceAssistantDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ResourceAssistantDetailPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, rxPermissionsProvider);
  }

  /**
   * Bypasses the providers, so the caller supplies each dependency itself.
   */
  public static ResourceAssistantDetailPresenter newInstance(
      ResourceAssistantDetailContract.Model model, ResourceAssistantDetailContract.View rootView,
      Application application, RxPermissions rxPermissions) {
    return new ResourceAssistantDetailPresenter(model, rootView, application, rxPermissions);
  }
}
