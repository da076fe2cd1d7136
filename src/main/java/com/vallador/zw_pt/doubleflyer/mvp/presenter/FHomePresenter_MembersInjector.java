/*
 * Sets FHomePresenter's three injectable fields through dagger's MembersInjector. injectMembers
 * takes a value from each stored provider and passes it to the matching static setter, which
 * writes the field directly. Because the setters are static, FHomePresenter_Factory calls them
 * itself after construction without an injector instance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.content.SharedPreferences;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FHomePresenter_MembersInjector implements MembersInjector<FHomePresenter> {
  private final Provider<SharedPreferences> mSharedPreProvider;

  private final Provider<SyncTime> syncTimeProvider;

  private final Provider<SyncTime> mSyncTimeProvider;

  public FHomePresenter_MembersInjector(Provider<SharedPreferences> mSharedPreProvider,
      Provider<SyncTime> syncTimeProvider, Provider<SyncTime> mSyncTimeProvider) {
    this.mSharedPreProvider = mSharedPreProvider;
    this.syncTimeProvider = syncTimeProvider;
    this.mSyncTimeProvider = mSyncTimeProvider;
  }

  public static MembersInjector<FHomePresenter> create(
      Provider<SharedPreferences> mSharedPreProvider, Provider<SyncTime> syncTimeProvider,
      Provider<SyncTime> mSyncTimeProvider) {
    return new FHomePresenter_MembersInjector(mSharedPreProvider, syncTimeProvider, mSyncTimeProvider);
  }

  @Override
  public void injectMembers(FHomePresenter instance) {
    // Each provider is read once per call, in the order mSharedPre, syncTime, mSyncTime.
    injectMSharedPre(instance, mSharedPreProvider.get());
    injectSyncTime(instance, syncTimeProvider.get());
    injectMSyncTime(instance, mSyncTimeProvider.get());
  }

  public static void injectMSharedPre(FHomePresenter instance, SharedPreferences mSharedPre) {
    // Writes the field directly, so mSharedPre must be visible from this package.
    instance.mSharedPre = mSharedPre;
  }

  public static void injectSyncTime(FHomePresenter instance, SyncTime syncTime) {
    // Writes the field directly, so syncTime must be visible from this package.
    instance.syncTime = syncTime;
  }

  public static void injectMSyncTime(FHomePresenter instance, SyncTime mSyncTime) {
    // Writes the field directly, so mSyncTime must be visible from this package.
    instance.mSyncTime = mSyncTime;
  }
}
