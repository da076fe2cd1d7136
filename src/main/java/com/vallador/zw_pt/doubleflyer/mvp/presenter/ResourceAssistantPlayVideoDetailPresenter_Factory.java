/*
 * Dagger Factory for ResourceAssistantPlayVideoDetailPresenter. It holds providers for the model,
 * view and Application, and on each get() reads all three and passes them to newInstance, which
 * calls the constructor. The presenter has no field injection, so construction is the whole job.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceAssistantPlayVideoDetailPresenter_Factory implements Factory<ResourceAssistantPlayVideoDetailPresenter> {
  private final Provider<ResourceAssistantPlayVideoDetailContract.Model> mModelProvider;

  private final Provider<ResourceAssistantPlayVideoDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ResourceAssistantPlayVideoDetailPresenter_Factory(
      Provider<ResourceAssistantPlayVideoDetailContract.Model> mModelProvider,
      Provider<ResourceAssistantPlayVideoDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResourceAssistantPlayVideoDetailPresenter get() {
    // Providers are read again on each call, so each get() returns a new presenter unless a scoped
    // binding caches it.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static ResourceAssistantPlayVideoDetailPresenter_Factory create(
      Provider<ResourceAssistantPlayVideoDetailContract.Model> mModelProvider,
      Provider<ResourceAssistantPlayVideoDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ResourceAssistantPlayVideoDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static ResourceAssistantPlayVideoDetailPresenter newInstance(
      ResourceAssistantPlayVideoDetailContract.Model model,
      ResourceAssistantPlayVideoDetailContract.View view,
      Application application) {
    return new ResourceAssistantPlayVideoDetailPresenter(model, view, application);
  }
}
