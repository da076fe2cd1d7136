/*
 * Dagger factory for ResourceViewHistoryPresenter that both constructs the presenter and fills its
 * field-injected SyncTime. get obtains model, view and Application from their providers and builds
 * the presenter through newInstance. It then sets syncTime through
 * ResourceViewHistoryPresenter_MembersInjector before returning, so a presenter from get always
 * has that field set. newInstance alone skips this step, and a presenter built only through it
 * keeps syncTime null until injectSyncTime or injectMembers is called.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceViewHistoryContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceViewHistoryPresenter_Factory implements Factory<ResourceViewHistoryPresenter> {
  private final Provider<ResourceViewHistoryContract.Model> mModelProvider;

  private final Provider<ResourceViewHistoryContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SyncTime> syncTimeProvider;

  public ResourceViewHistoryPresenter_Factory(
      Provider<ResourceViewHistoryContract.Model> mModelProvider,
      Provider<ResourceViewHistoryContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> syncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  @Override
  public ResourceViewHistoryPresenter get() {
    ResourceViewHistoryPresenter instance = newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    // Must come after construction because syncTime is a field, not a constructor parameter.
    // getResourceViewHistory reads it when mapping responses.
    ResourceViewHistoryPresenter_MembersInjector.injectSyncTime(instance, syncTimeProvider.get());
    return instance;
  }

  public static ResourceViewHistoryPresenter_Factory create(
      Provider<ResourceViewHistoryContract.Model> mModelProvider,
      Provider<ResourceViewHistoryContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> syncTimeProvider) {
    return new ResourceViewHistoryPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, syncTimeProvider);
  }

  public static ResourceViewHistoryPresenter newInstance(
      ResourceViewHistoryContract.Model mModel,
      ResourceViewHistoryContract.View mBaseView,
      Application mApplication) {
    return new ResourceViewHistoryPresenter(mModel, mBaseView, mApplication);
  }
}
