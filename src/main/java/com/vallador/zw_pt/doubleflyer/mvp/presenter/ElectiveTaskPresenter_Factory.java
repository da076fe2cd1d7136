/*
 * Builds ElectiveTaskPresenter instances for the dependency graph. The model, view and Application
 * go to the constructor, and SyncTime is then set on the field through the members injector. Each
 * get pulls fresh values from all four providers, so any reuse comes from how those providers are
 * scoped.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveTaskContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectiveTaskPresenter_Factory implements Factory<ElectiveTaskPresenter> {
  private final Provider<ElectiveTaskContract.Model> mModelProvider;

  private final Provider<ElectiveTaskContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SyncTime> mSyncProvider;

  public ElectiveTaskPresenter_Factory(
      Provider<ElectiveTaskContract.Model> mModelProvider,
      Provider<ElectiveTaskContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<SyncTime> mSyncProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mSyncProvider = mSyncProvider;
  }

  @Override
  public ElectiveTaskPresenter get() {
    // The instance exists before mSync is set, so the constructor cannot rely on mSync.
    ElectiveTaskPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    ElectiveTaskPresenter_MembersInjector.injectMSync(instance, mSyncProvider.get());
    return instance;
  }

  /**
   * Static entry point that wires the four providers; it is equivalent to calling the constructor.
   */
  public static ElectiveTaskPresenter_Factory create(
      Provider<ElectiveTaskContract.Model> mModelProvider,
      Provider<ElectiveTaskContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<SyncTime> mSyncProvider) {
    return new ElectiveTaskPresenter_Factory(
        mModelProvider, mBaseViewProvider, applicationProvider, mSyncProvider);
  }

  /**
   * Constructs without member injection, so a presenter obtained this way has a null mSync until
   * injectMSync is called.
   */
  public static ElectiveTaskPresenter newInstance(
      ElectiveTaskContract.Model model,
      ElectiveTaskContract.View rootView,
      Application application) {
    return new ElectiveTaskPresenter(model, rootView, application);
  }
}
