/*
 * Assigns a SharedPreferences value to the mSharePre field of an already built
 * ProcessEvaluationModel. injectMembers takes the value from the stored provider, and the static
 * injectMSharePre takes it directly from the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessEvaluationModel_MembersInjector implements MembersInjector<ProcessEvaluationModel> {
  private final Provider<SharedPreferences> mSharePreProvider;

  public ProcessEvaluationModel_MembersInjector(Provider<SharedPreferences> mSharePreProvider) {
    this.mSharePreProvider = mSharePreProvider;
  }

  public static MembersInjector<ProcessEvaluationModel> create(
      Provider<SharedPreferences> mSharePreProvider) {
    return new ProcessEvaluationModel_MembersInjector(mSharePreProvider);
  }

  @Override
  public void injectMembers(ProcessEvaluationModel instance) {
    injectMSharePre(instance, mSharePreProvider.get());
  }

  /**
   * Writes straight to the field, so it needs package access to ProcessEvaluationModel and
   * replaces any earlier value.
   */
  public static void injectMSharePre(ProcessEvaluationModel instance, SharedPreferences mSharePre) {
    instance.mSharePre = mSharePre;
  }
}
