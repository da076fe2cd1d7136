/*
 * Builds SchoolTeacherPresenter instances for dependency injection from four providers. The
 * constructor only stores the providers. Each get call asks every provider for a value and passes
 * the four values to newInstance, which calls the presenter's constructor, so every call yields a
 * new presenter. create is the static way to build the factory itself.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolTeacherContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolTeacherPresenter_Factory implements Factory<SchoolTeacherPresenter> {
  private final Provider<SchoolTeacherContract.Model> mModelProvider;

  private final Provider<SchoolTeacherContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public SchoolTeacherPresenter_Factory(Provider<SchoolTeacherContract.Model> mModelProvider,
      Provider<SchoolTeacherContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SchoolTeacherPresenter get() {
    // Providers are read in constructor parameter order: model, view, application, then Gson.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get(), gsonProvider.get());
  }

  public static SchoolTeacherPresenter_Factory create(
      Provider<SchoolTeacherContract.Model> mModelProvider,
      Provider<SchoolTeacherContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new SchoolTeacherPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, gsonProvider);
  }

  /**
   * Builds a presenter directly from values the caller already holds, without going through the
   * providers.
   */
  public static SchoolTeacherPresenter newInstance(SchoolTeacherContract.Model model,
      SchoolTeacherContract.View rootView, Application application, Gson gson) {
    return new SchoolTeacherPresenter(model, rootView, application, gson);
  }
}
