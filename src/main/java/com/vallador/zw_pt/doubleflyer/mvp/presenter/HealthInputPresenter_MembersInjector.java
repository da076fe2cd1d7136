/*
 * Fills the gson and syncTime fields of a HealthInputPresenter that already exists. injectMembers
 * reads both providers and sets both fields; the static methods set a single field from a given
 * value, and the factory uses those.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthInputPresenter_MembersInjector implements MembersInjector<HealthInputPresenter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SyncTime> syncTimeProvider;

  public HealthInputPresenter_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<SyncTime> syncTimeProvider) {
    this.gsonProvider = gsonProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  /**
   * Only stores the providers; nothing is read until injectMembers runs.
   */
  public static MembersInjector<HealthInputPresenter> create(
      Provider<Gson> gsonProvider,
      Provider<SyncTime> syncTimeProvider) {
    return new HealthInputPresenter_MembersInjector(gsonProvider, syncTimeProvider);
  }

  @Override
  public void injectMembers(HealthInputPresenter instance) {
    injectGson(instance, gsonProvider.get());
    injectSyncTime(instance, syncTimeProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectGson(HealthInputPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSyncTime(
      HealthInputPresenter instance, SyncTime syncTime) {
    instance.syncTime = syncTime;
  }
}
