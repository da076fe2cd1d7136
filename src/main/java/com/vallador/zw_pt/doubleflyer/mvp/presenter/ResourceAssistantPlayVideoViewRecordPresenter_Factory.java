/*
 * Dagger factory for ResourceAssistantPlayVideoViewRecordPresenter, the fragment-scoped presenter
 * that loads view records. The constructor stores model, view and Application providers. get reads
 * one value from each on every call and passes them to newInstance, which runs the presenter's
 * @Inject constructor. create wraps the providers in a new factory, and newInstance builds a
 * presenter straight from ready values without touching any provider.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoViewRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceAssistantPlayVideoViewRecordPresenter_Factory implements Factory<ResourceAssistantPlayVideoViewRecordPresenter> {
  private final Provider<ResourceAssistantPlayVideoViewRecordContract.Model> mModelProvider;

  private final Provider<ResourceAssistantPlayVideoViewRecordContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ResourceAssistantPlayVideoViewRecordPresenter_Factory(
      Provider<ResourceAssistantPlayVideoViewRecordContract.Model> mModelProvider,
      Provider<ResourceAssistantPlayVideoViewRecordContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResourceAssistantPlayVideoViewRecordPresenter get() {
    // If any provider throws here, the exception leaves get and no presenter is built from partial
    // values.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ResourceAssistantPlayVideoViewRecordPresenter_Factory create(
      Provider<ResourceAssistantPlayVideoViewRecordContract.Model> mModelProvider,
      Provider<ResourceAssistantPlayVideoViewRecordContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ResourceAssistantPlayVideoViewRecordPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static ResourceAssistantPlayVideoViewRecordPresenter newInstance(
      ResourceAssistantPlayVideoViewRecordContract.Model mModel,
      ResourceAssistantPlayVideoViewRecordContract.View mBaseView,
      Application mApplication) {
    // The presenter constructor passes model and view to BasePresenter and keeps the Application
    // for string lookup and its subscriber.
    return new ResourceAssistantPlayVideoViewRecordPresenter(mModel, mBaseView, mApplication);
  }
}
