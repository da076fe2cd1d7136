/*
 * Produces WatchVideoContract.Model by taking a WatchVideoModel from modelProvider and routing it
 * through WatchVideoModule.provideWatchVideoModel, which returns it as is, then checking the
 * result for null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WatchVideoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WatchVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchVideoModule_ProvideWatchVideoModelFactory implements Factory<WatchVideoContract.Model> {
  private final WatchVideoModule module;

  private final Provider<WatchVideoModel> modelProvider;

  public WatchVideoModule_ProvideWatchVideoModelFactory(
      WatchVideoModule module, Provider<WatchVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Keeps nothing between calls: each call asks modelProvider again and re-runs the module method.
   */
  @Override
  public WatchVideoContract.Model get() {
    return provideWatchVideoModel(module, modelProvider.get());
  }

  public static WatchVideoModule_ProvideWatchVideoModelFactory create(
      WatchVideoModule module, Provider<WatchVideoModel> modelProvider) {
    return new WatchVideoModule_ProvideWatchVideoModelFactory(module, modelProvider);
  }

  /**
   * Static so the value can be had without a factory object. A null from the module becomes a
   * NullPointerException with the message below.
   */
  public static WatchVideoContract.Model provideWatchVideoModel(
      WatchVideoModule instance, WatchVideoModel model) {
    return Preconditions.checkNotNull(
        instance.provideWatchVideoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
