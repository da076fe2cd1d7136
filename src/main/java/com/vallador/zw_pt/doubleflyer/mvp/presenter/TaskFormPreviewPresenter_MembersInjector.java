/*
 * Supplies the Gson field of an existing TaskFormPreviewPresenter from a provider. injectMembers
 * fetches a Gson on each call and assigns it through injectMGson, which writes the package-private
 * field directly and so must stay in the presenter's package.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFormPreviewPresenter_MembersInjector
    implements MembersInjector<TaskFormPreviewPresenter> {
  private final Provider<Gson> mGsonProvider;

  public TaskFormPreviewPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<TaskFormPreviewPresenter> create(Provider<Gson> mGsonProvider) {
    return new TaskFormPreviewPresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(TaskFormPreviewPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(TaskFormPreviewPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
