/*
 * Builds the presenter from four providers. get() first calls the constructor with the model, view
 * and application, then sets the Gson field through the members injector. Because the field is set
 * after construction, the constructor must not use Gson.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckStuEntryInfoContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayCheckStuEntryInfoPresenter_Factory implements Factory<DayCheckStuEntryInfoPresenter>{

  /**
   * Each provider is read once per get() call, so every presenter receives the values current at
   * that moment.
   */
  private final Provider<DayCheckStuEntryInfoContract.Model> mModelProvider;

  private final Provider<DayCheckStuEntryInfoContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> mGsonProvider;

  public DayCheckStuEntryInfoPresenter_Factory(
      Provider<DayCheckStuEntryInfoContract.Model> mModelProvider,
      Provider<DayCheckStuEntryInfoContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Construction and then field injection, in that order; this is why mGson is still unset while
   * the constructor runs.
   */
  @Override
  public DayCheckStuEntryInfoPresenter get() {
    DayCheckStuEntryInfoPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    DayCheckStuEntryInfoPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * A static helper that wraps the four providers in a new factory with no other work.
   */
  public static DayCheckStuEntryInfoPresenter_Factory create(
      Provider<DayCheckStuEntryInfoContract.Model> mModelProvider,
      Provider<DayCheckStuEntryInfoContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider) {
    return new DayCheckStuEntryInfoPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, mGsonProvider);
  }

  /**
   * Only runs the constructor; a presenter made here has no Gson until injectMGson is called on
   * it.
   */
  public static DayCheckStuEntryInfoPresenter newInstance(
      DayCheckStuEntryInfoContract.Model mModel, DayCheckStuEntryInfoContract.View mBaseView, Application application) {
    return new DayCheckStuEntryInfoPresenter(mModel, mBaseView, application);
  }
}
