/*
 * Supplies a FriendsCircleContract.Model to the dependency graph. get() takes a FriendsCircleModel
 * from modelProvider and hands it, with the stored FriendsCircleModule, to the static
 * provideFriendsCircleModel helper. That helper calls the module's method, which returns the model
 * as the contract type, and checks the result for null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendsCircleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FriendsCircleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendsCircleModule_ProvideFriendsCircleModelFactory implements Factory<FriendsCircleContract.Model> {
  private final FriendsCircleModule module;

  private final Provider<FriendsCircleModel> modelProvider;

  public FriendsCircleModule_ProvideFriendsCircleModelFactory(FriendsCircleModule module,
      Provider<FriendsCircleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FriendsCircleContract.Model get() {
    // There is no caching at this level; whether repeated calls share one model depends on
    // modelProvider.
    return provideFriendsCircleModel(module, modelProvider.get());
  }

  public static FriendsCircleModule_ProvideFriendsCircleModelFactory create(
      FriendsCircleModule module, Provider<FriendsCircleModel> modelProvider) {
    return new FriendsCircleModule_ProvideFriendsCircleModelFactory(module, modelProvider);
  }

  public static FriendsCircleContract.Model provideFriendsCircleModel(FriendsCircleModule instance,
      FriendsCircleModel model) {
    // If the module method returns null, this throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFriendsCircleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
