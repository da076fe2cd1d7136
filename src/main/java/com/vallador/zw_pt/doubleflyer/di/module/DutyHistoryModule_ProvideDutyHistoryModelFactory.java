/*
 * Produces DutyHistoryContract.Model by fetching a DutyHistoryModel from modelProvider and running
 * it through the module's provideDutyHistoryModel. The static create and provide methods offer
 * construction and direct provision, with null results rejected.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DutyHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DutyHistoryModule_ProvideDutyHistoryModelFactory implements Factory<DutyHistoryContract.Model> {
  private final DutyHistoryModule module;

  private final Provider<DutyHistoryModel> modelProvider;

  public DutyHistoryModule_ProvideDutyHistoryModelFactory(
      DutyHistoryModule module, Provider<DutyHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DutyHistoryContract.Model get() {
    // The provider is queried anew at each get; any reuse of one model instance comes from the
    // provider's own scoping.
    return provideDutyHistoryModel(module, modelProvider.get());
  }

  public static DutyHistoryModule_ProvideDutyHistoryModelFactory create(
      DutyHistoryModule module, Provider<DutyHistoryModel> modelProvider) {
    return new DutyHistoryModule_ProvideDutyHistoryModelFactory(module, modelProvider);
  }

  public static DutyHistoryContract.Model provideDutyHistoryModel(
      DutyHistoryModule instance, DutyHistoryModel model) {
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null injection.
    return Preconditions.checkNotNull(
        instance.provideDutyHistoryModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
