/*
 * Fills the mGson field of an existing HeadTeacherRemarkModel from a Gson provider. injectMembers
 * fetches a value and delegates to the static injectMGson, which the factory also calls directly
 * right after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadTeacherRemarkModel_MembersInjector implements MembersInjector<HeadTeacherRemarkModel> {
  private final Provider<Gson> mGsonProvider;

  public HeadTeacherRemarkModel_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<HeadTeacherRemarkModel> create(Provider<Gson> mGsonProvider) {
    return new HeadTeacherRemarkModel_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(HeadTeacherRemarkModel instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Assigns the field directly, so mGson has to stay visible to this package.
   */
  public static void injectMGson(HeadTeacherRemarkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
