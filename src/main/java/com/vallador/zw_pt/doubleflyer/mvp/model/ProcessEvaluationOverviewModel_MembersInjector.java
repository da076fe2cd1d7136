/*
 * Fills the mSharePre field of an already built ProcessEvaluationOverviewModel. The factory calls
 * the static injectMSharePre right after construction, and injectMembers does the same with a
 * value from its own provider.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessEvaluationOverviewModel_MembersInjector
    implements MembersInjector<ProcessEvaluationOverviewModel> {
  private final Provider<SharedPreferences> mSharePreProvider;

  public ProcessEvaluationOverviewModel_MembersInjector(
      Provider<SharedPreferences> mSharePreProvider) {
    this.mSharePreProvider = mSharePreProvider;
  }

  public static MembersInjector<ProcessEvaluationOverviewModel> create(
      Provider<SharedPreferences> mSharePreProvider) {
    return new ProcessEvaluationOverviewModel_MembersInjector(mSharePreProvider);
  }

  @Override
  public void injectMembers(ProcessEvaluationOverviewModel instance) {
    // Takes a value from the provider on each call and passes it to the static setter.
    injectMSharePre(instance, mSharePreProvider.get());
  }

  public static void injectMSharePre(
      ProcessEvaluationOverviewModel instance, SharedPreferences mSharePre) {
    instance.mSharePre = mSharePre;
  }
}
