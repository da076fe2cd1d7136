/*
 * Fills the two field-injected members of PermissionPresenter, the SharedPreferences and the
 * SyncTime, after the presenter has been constructed. injectMembers pulls one value from each
 * stored provider and passes it to the matching static setter, and the factory calls the same
 * static setters directly. The setters write the fields with no accessors. This works only because
 * those fields are package-visible and this class shares the presenter's package.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.content.SharedPreferences;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionPresenter_MembersInjector implements MembersInjector<PermissionPresenter> {
  private final Provider<SharedPreferences> mShareProvider;

  private final Provider<SyncTime> syncProvider;

  public PermissionPresenter_MembersInjector(
      Provider<SharedPreferences> mShareProvider, Provider<SyncTime> syncProvider) {
    this.mShareProvider = mShareProvider;
    this.syncProvider = syncProvider;
  }

  public static MembersInjector<PermissionPresenter> create(
      Provider<SharedPreferences> mShareProvider, Provider<SyncTime> syncProvider) {
    return new PermissionPresenter_MembersInjector(mShareProvider, syncProvider);
  }

  @Override
  public void injectMembers(PermissionPresenter instance) {
    injectMShare(instance, mShareProvider.get());
    injectSync(instance, syncProvider.get());
  }

  public static void injectMShare(PermissionPresenter instance, SharedPreferences mShare) {
    instance.mShare = mShare;
  }

  public static void injectSync(PermissionPresenter instance, SyncTime sync) {
    instance.sync = sync;
  }
}
