/*
 * Adapts AppFeedbackNewModule's model binding to Dagger's Factory interface: get obtains an
 * AppFeedbackNewModel from its provider, passes it through provideAppFeedbackNewModel and returns
 * the result as the contract's Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AppFeedbackNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AppFeedbackNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppFeedbackNewModule_ProvideAppFeedbackNewModelFactory implements Factory<AppFeedbackNewContract.Model> {
  private final AppFeedbackNewModule module;

  /**
   * Source of the concrete model; it is read on each get, so this factory keeps no model of its
   * own.
   */
  private final Provider<AppFeedbackNewModel> modelProvider;

  public AppFeedbackNewModule_ProvideAppFeedbackNewModelFactory(AppFeedbackNewModule module,
      Provider<AppFeedbackNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppFeedbackNewContract.Model get() {
    return provideAppFeedbackNewModel(module, modelProvider.get());
  }

  public static AppFeedbackNewModule_ProvideAppFeedbackNewModelFactory create(
      AppFeedbackNewModule module, Provider<AppFeedbackNewModel> modelProvider) {
    return new AppFeedbackNewModule_ProvideAppFeedbackNewModelFactory(module, modelProvider);
  }

  /**
   * Rejects a null from the module with NullPointerException carrying this message; non-null
   * models pass through unchanged.
   */
  public static AppFeedbackNewContract.Model provideAppFeedbackNewModel(AppFeedbackNewModule instance,
      AppFeedbackNewModel model) {
    return Preconditions.checkNotNull(instance.provideAppFeedbackNewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
