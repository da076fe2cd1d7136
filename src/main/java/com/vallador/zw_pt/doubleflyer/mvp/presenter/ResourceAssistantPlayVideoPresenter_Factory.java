/*
 * Builds ResourceAssistantPlayVideoPresenter instances for Dagger from three providers: model,
 * view and Application. The constructor only stores the providers. get pulls one value from each
 * provider on every call and hands them to newInstance, which calls the presenter constructor, so
 * each get call yields a new presenter. create is a static shortcut for the constructor, and
 * newInstance can be used directly when the three values are already at hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceAssistantPlayVideoPresenter_Factory implements Factory<ResourceAssistantPlayVideoPresenter> {
  private final Provider<ResourceAssistantPlayVideoContract.Model> mModelProvider;

  private final Provider<ResourceAssistantPlayVideoContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ResourceAssistantPlayVideoPresenter_Factory(
      Provider<ResourceAssistantPlayVideoContract.Model> mModelProvider,
      Provider<ResourceAssistantPlayVideoContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResourceAssistantPlayVideoPresenter get() {
    // Providers are queried in the constructor's parameter order: model, then view, then
    // Application.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ResourceAssistantPlayVideoPresenter_Factory create(
      Provider<ResourceAssistantPlayVideoContract.Model> mModelProvider,
      Provider<ResourceAssistantPlayVideoContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ResourceAssistantPlayVideoPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static ResourceAssistantPlayVideoPresenter newInstance(
      ResourceAssistantPlayVideoContract.Model mModel,
      ResourceAssistantPlayVideoContract.View mBaseView,
      Application mApplication) {
    return new ResourceAssistantPlayVideoPresenter(mModel, mBaseView, mApplication);
  }
}
