/*
 * Produces MineClassContract.Model on request: get() pulls a MineClassModel from modelProvider,
 * hands it to MineClassModule.provideClassModle, and rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineClassModule_ProvideClassModleFactory implements Factory<MineClassContract.Model> {
  private final MineClassModule module;

  /**
   * Queried on every get(); this class caches nothing, so any reuse depends on the provider
   * supplied.
   */
  private final Provider<MineClassModel> modelProvider;

  public MineClassModule_ProvideClassModleFactory(
      MineClassModule module, Provider<MineClassModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineClassContract.Model get() {
    return provideClassModle(module, modelProvider.get());
  }

  /**
   * Static counterpart of the constructor; both simply store the module and provider.
   */
  public static MineClassModule_ProvideClassModleFactory create(
      MineClassModule module, Provider<MineClassModel> modelProvider) {
    return new MineClassModule_ProvideClassModleFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MineClassModule#provideClassModle(MineClassModel)}.
   */
  public static MineClassContract.Model provideClassModle(MineClassModule instance, MineClassModel model) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never see a null Model.
    return Preconditions.checkNotNull(
        instance.provideClassModle(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
