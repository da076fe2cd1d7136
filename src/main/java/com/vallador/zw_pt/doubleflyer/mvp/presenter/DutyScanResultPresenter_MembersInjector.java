/*
 * Fills the syncTime field of a DutyScanResultPresenter, either for a whole instance through
 * injectMembers or directly through the static injectSyncTime that the factory calls right after
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DutyScanResultPresenter_MembersInjector implements MembersInjector<DutyScanResultPresenter> {
  private final Provider<SyncTime> syncTimeProvider;

  public DutyScanResultPresenter_MembersInjector(Provider<SyncTime> syncTimeProvider) {
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<DutyScanResultPresenter> create(
      Provider<SyncTime> syncTimeProvider) {
    return new DutyScanResultPresenter_MembersInjector(syncTimeProvider);}

  @Override
  public void injectMembers(DutyScanResultPresenter instance) {
    // The provider is read once per call; repeated calls may replace the SyncTime already set.
    injectSyncTime(instance, syncTimeProvider.get());
  }

  public static void injectSyncTime(DutyScanResultPresenter instance, SyncTime syncTime) {
    // Writes the package-visible field directly, so this class has to share the presenter's
    // package.
    instance.syncTime = syncTime;
  }
}
