/*
 * Dagger member injector for UmPushHelper: it holds three providers, and injectMembers takes one
 * value from each and writes it straight into the helper's db, mGon and mSharePre fields, in that
 * order. Each static inject method does a single assignment, so it can also be called on its own
 * with a value already in hand.
 */
package com.vallador.zw_pt.doubleflyer.utils.umengpush;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UmPushHelper_MembersInjector implements MembersInjector<UmPushHelper> {
  private final Provider<AppDataBase> dbProvider;

  private final Provider<Gson> mGonProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  public UmPushHelper_MembersInjector(Provider<AppDataBase> dbProvider,
      Provider<Gson> mGonProvider, Provider<SharedPreferences> mSharePreProvider) {
    this.dbProvider = dbProvider;
    this.mGonProvider = mGonProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  public static MembersInjector<UmPushHelper> create(Provider<AppDataBase> dbProvider,
      Provider<Gson> mGonProvider, Provider<SharedPreferences> mSharePreProvider) {
    return new UmPushHelper_MembersInjector(dbProvider, mGonProvider, mSharePreProvider);
  }

  @Override
  public void injectMembers(UmPushHelper instance) {
    // Each call asks the providers again, so whether instances are shared between helpers depends
    // on how those providers are scoped.
    injectDb(instance, dbProvider.get());
    injectMGon(instance, mGonProvider.get());
    injectMSharePre(instance, mSharePreProvider.get());
  }

  public static void injectDb(UmPushHelper instance, AppDataBase db) {
    instance.db = db;
  }

  public static void injectMGon(UmPushHelper instance, Gson mGon) {
    instance.mGon = mGon;
  }

  public static void injectMSharePre(UmPushHelper instance, SharedPreferences mSharePre) {
    instance.mSharePre = mSharePre;
  }
}
