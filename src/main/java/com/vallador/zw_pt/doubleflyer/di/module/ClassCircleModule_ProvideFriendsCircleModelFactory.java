/*
 * Produces FriendsCircleContract.Model by taking a FriendsCircleModel from its provider and
 * passing it through ClassCircleModule.provideFriendsCircleModel, which returns it unchanged, then
 * rejecting null. A component builds it via create() and calls get(); the static method serves
 * callers that already hold a model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendsCircleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FriendsCircleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassCircleModule_ProvideFriendsCircleModelFactory
    implements Factory<FriendsCircleContract.Model> {
  private final ClassCircleModule module;

  private final Provider<FriendsCircleModel> modelProvider;

  public ClassCircleModule_ProvideFriendsCircleModelFactory(
      ClassCircleModule module, Provider<FriendsCircleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FriendsCircleContract.Model get() {
    return provideFriendsCircleModel(module, modelProvider.get());
  }

  public static ClassCircleModule_ProvideFriendsCircleModelFactory create(
      ClassCircleModule module, Provider<FriendsCircleModel> modelProvider) {
    return new ClassCircleModule_ProvideFriendsCircleModelFactory(module, modelProvider);
  }

  public static FriendsCircleContract.Model provideFriendsCircleModel(
      ClassCircleModule instance, FriendsCircleModel model) {
    // A null result throws NullPointerException with the message below, stopping injection at this
    // binding.
    return Preconditions.checkNotNull(
        instance.provideFriendsCircleModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
