/*
 * Assigns the SharedPreferences and SyncTime dependencies to the mShare and sync fields of an
 * already constructed SplashPresenter. injectMembers takes one value from each provider and hands
 * it to the matching static setter; SplashPresenter_Factory also calls those setters directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.content.SharedPreferences;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<SharedPreferences> mShareProvider;

  private final Provider<SyncTime> syncProvider;

  public SplashPresenter_MembersInjector(
      Provider<SharedPreferences> mShareProvider, Provider<SyncTime> syncProvider) {
    this.mShareProvider = mShareProvider;
    this.syncProvider = syncProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<SharedPreferences> mShareProvider, Provider<SyncTime> syncProvider) {
    return new SplashPresenter_MembersInjector(mShareProvider, syncProvider);
  }

  /**
   * Preferences are assigned first, then sync, each with a fresh value from its provider.
   */
  @Override
  public void injectMembers(SplashPresenter instance) {
    injectMShare(instance, mShareProvider.get());
    injectSync(instance, syncProvider.get());
  }

  public static void injectMShare(SplashPresenter instance, SharedPreferences mShare) {
    instance.mShare = mShare;
  }

  public static void injectSync(SplashPresenter instance, SyncTime sync) {
    instance.sync = sync;
  }
}
