/*
 * Sets the syncTime field on an existing HealthCollectStudentPresenter. injectMembers takes the
 * value from the stored provider, and the static injectSyncTime takes a value that is passed in,
 * which is how the factory uses it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthCollectStudentPresenter_MembersInjector implements MembersInjector<HealthCollectStudentPresenter> {
  private final Provider<SyncTime> syncTimeProvider;

  public HealthCollectStudentPresenter_MembersInjector(Provider<SyncTime> syncTimeProvider) {
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<HealthCollectStudentPresenter> create(
      Provider<SyncTime> syncTimeProvider) {
    return new HealthCollectStudentPresenter_MembersInjector(syncTimeProvider);
  }

  @Override
  public void injectMembers(HealthCollectStudentPresenter instance) {
    injectSyncTime(instance, syncTimeProvider.get());
  }

  public static void injectSyncTime(HealthCollectStudentPresenter instance, SyncTime syncTime) {
    // The direct assignment compiles because the field is package-private and this class is in the
    // same package.
    instance.syncTime = syncTime;
  }
}
