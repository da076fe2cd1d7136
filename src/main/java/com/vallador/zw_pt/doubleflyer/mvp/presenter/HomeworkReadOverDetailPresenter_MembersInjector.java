/*
 * Fills the gson field of an already constructed HomeworkReadOverDetailPresenter. injectMembers
 * takes the value from the stored provider, while the static injectGson accepts one directly. The
 * presenter factory calls injectGson right after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkReadOverDetailPresenter_MembersInjector implements MembersInjector<HomeworkReadOverDetailPresenter> {
  private final Provider<Gson> gsonProvider;

  public HomeworkReadOverDetailPresenter_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<HomeworkReadOverDetailPresenter> create(
      Provider<Gson> gsonProvider) {
    return new HomeworkReadOverDetailPresenter_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(HomeworkReadOverDetailPresenter instance) {
    // A new value is requested from the provider on every call, so injecting the same instance
    // twice can replace its Gson object.
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(HomeworkReadOverDetailPresenter instance, Gson gson) {
    // Writes the field directly rather than through a setter, so the field has to stay non-private
    // and the class has to stay in the same package.
    instance.gson = gson;
  }
}
