/*
 * Dagger member injector that fills TaskFormApplyPresenter's package-private Gson field.
 * injectMembers draws a value from the provider, and the presenter factory calls the static
 * injectMGson directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFormApplyPresenter_MembersInjector
    implements MembersInjector<TaskFormApplyPresenter> {
  private final Provider<Gson> mGsonProvider;

  public TaskFormApplyPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<TaskFormApplyPresenter> create(Provider<Gson> mGsonProvider) {
    return new TaskFormApplyPresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(TaskFormApplyPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(TaskFormApplyPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
