/*
 * A Dagger MembersInjector that fills JPushReceiver's four injected fields. Each injectMembers
 * call pulls one value from each provider, in the order database, Gson, SharedPreferences,
 * AppManager. It assigns each value directly to the receiver's package-visible field. The static
 * inject methods set a single field each, so other injection code can reuse them one at a time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.broadcast;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.google.gson.Gson;
import com.zw.baselibrary.base.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JPushReceiver_MembersInjector implements MembersInjector<JPushReceiver> {
  private final Provider<AppDataBase> dbProvider;

  private final Provider<Gson> mGonProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  private final Provider<AppManager> mManagerProvider;

  public JPushReceiver_MembersInjector(Provider<AppDataBase> dbProvider,
      Provider<Gson> mGonProvider, Provider<SharedPreferences> mSharePreProvider,
      Provider<AppManager> mManagerProvider) {
    this.dbProvider = dbProvider;
    this.mGonProvider = mGonProvider;
    this.mSharePreProvider = mSharePreProvider;
    this.mManagerProvider = mManagerProvider;
  }

  public static MembersInjector<JPushReceiver> create(Provider<AppDataBase> dbProvider,
      Provider<Gson> mGonProvider, Provider<SharedPreferences> mSharePreProvider,
      Provider<AppManager> mManagerProvider) {
    return new JPushReceiver_MembersInjector(dbProvider, mGonProvider, mSharePreProvider, mManagerProvider);
  }

  /**
   * Calls get() on every provider each time, so whether instances are shared depends on how each
   * provider is scoped.
   */
  @Override
  public void injectMembers(JPushReceiver instance) {
    injectDb(instance, dbProvider.get());
    injectMGon(instance, mGonProvider.get());
    injectMSharePre(instance, mSharePreProvider.get());
    injectMManager(instance, mManagerProvider.get());
  }

  public static void injectDb(JPushReceiver instance, AppDataBase db) {
    instance.db = db;
  }

  public static void injectMGon(JPushReceiver instance, Gson mGon) {
    instance.mGon = mGon;
  }

  public static void injectMSharePre(JPushReceiver instance, SharedPreferences mSharePre) {
    instance.mSharePre = mSharePre;
  }

  public static void injectMManager(JPushReceiver instance, AppManager mManager) {
    instance.mManager = mManager;
  }
}
