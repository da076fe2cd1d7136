/*
 * Fills the SharedPreferences field of an existing SchoolFeedbackModel for Dagger member
 * injection. The injector holds one Provider, and each injectMembers call asks it for a value and
 * passes that value to the static setter, which writes the field directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SchoolFeedbackModel_MembersInjector implements MembersInjector<SchoolFeedbackModel> {
  /**
   * Asked once on each injectMembers call, so whether two injected models share one
   * SharedPreferences depends on how the provider is bound.
   */
  private final Provider<SharedPreferences> mSharePreProvider;

  public SchoolFeedbackModel_MembersInjector(Provider<SharedPreferences> mSharePreProvider) {
    this.mSharePreProvider = mSharePreProvider;
  }

  public static MembersInjector<SchoolFeedbackModel> create(
      Provider<SharedPreferences> mSharePreProvider) {
    return new SchoolFeedbackModel_MembersInjector(mSharePreProvider);
  }

  @Override
  public void injectMembers(SchoolFeedbackModel instance) {
    injectMSharePre(instance, mSharePreProvider.get());
  }

  /**
   * Static so a component that already holds a resolved SharedPreferences can set the field
   * without an injector instance; the direct write needs the field to be visible from this
   * package.
   */
  public static void injectMSharePre(SchoolFeedbackModel instance, SharedPreferences mSharePre) {
    instance.mSharePre = mSharePre;
  }
}
