/*
 * Dagger Factory for ResourceAssistantNewPresenter. get() reads the model, view, Application and
 * RxPermissions providers for the constructor, then sets mClient through the members injector.
 * Providers are read on every get(), so each call builds a new presenter unless a scoped binding
 * caches it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantNewContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceAssistantNewPresenter_Factory implements Factory<ResourceAssistantNewPresenter> {
  private final Provider<ResourceAssistantNewContract.Model> mModelProvider;

  private final Provider<ResourceAssistantNewContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Kept apart from the constructor inputs because CacheClient is injected into a field, not
   * passed to the constructor.
   */
  private final Provider<CacheClient> mClientProvider;

  public ResourceAssistantNewPresenter_Factory(
      Provider<ResourceAssistantNewContract.Model> mModelProvider,
      Provider<ResourceAssistantNewContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<CacheClient> mClientProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.mClientProvider = mClientProvider;
  }

  @Override
  public ResourceAssistantNewPresenter get() {
    ResourceAssistantNewPresenter instance = new ResourceAssistantNewPresenter(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), rxPermissionsProvider.get());
    // Field injection has to follow construction; without this step mClient stays null and
    // showType would fail.
    ResourceAssistantNewPresenter_MembersInjector.injectMClient(instance, mClientProvider.get());
    return instance;
  }

  public static ResourceAssistantNewPresenter_Factory create(
      Provider<ResourceAssistantNewContract.Model> mModelProvider,
      Provider<ResourceAssistantNewContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<CacheClient> mClientProvider) {
    // Static entry point equivalent to the constructor.
    return new ResourceAssistantNewPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider, mClientProvider);
  }

  /**
   * Builds the presenter without setting mClient, so a caller using this must inject that field
   * itself.
   */
  public static ResourceAssistantNewPresenter newInstance(
      ResourceAssistantNewContract.Model model,
      ResourceAssistantNewContract.View view,
      Application application,
      RxPermissions rxPermissions) {
    return new ResourceAssistantNewPresenter(model, view, application, rxPermissions);
  }
}
