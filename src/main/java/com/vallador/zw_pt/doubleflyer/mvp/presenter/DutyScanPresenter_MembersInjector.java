/*
 * Fills the syncTime field of a DutyScanPresenter, either for a whole instance through
 * injectMembers or directly through the static injectSyncTime that the factory calls after
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DutyScanPresenter_MembersInjector implements MembersInjector<DutyScanPresenter> {
  private final Provider<SyncTime> syncTimeProvider;

  public DutyScanPresenter_MembersInjector(Provider<SyncTime> syncTimeProvider) {
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<DutyScanPresenter> create(Provider<SyncTime> syncTimeProvider) {
    return new DutyScanPresenter_MembersInjector(syncTimeProvider);}

  @Override
  public void injectMembers(DutyScanPresenter instance) {
    // Reads the provider on every call, so a second injection may swap in another SyncTime.
    injectSyncTime(instance, syncTimeProvider.get());
  }

  public static void injectSyncTime(DutyScanPresenter instance, SyncTime syncTime) {
    // Direct write to the package-visible field, so this class must stay in the presenter's
    // package.
    instance.syncTime = syncTime;
  }
}
