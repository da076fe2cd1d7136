/*
 * Supplies ParentNoticeNewContract.Model: get obtains a ParentNoticeNewModel from modelProvider
 * and passes it, along with the held module, to the static provideParentNoticeNewModel. That
 * helper calls ParentNoticeNewModule.provideParentNoticeNewModel and throws NullPointerException
 * when it returns null, which keeps null out of the binding. create builds a factory from a module
 * and provider without calling the constructor directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentNoticeNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentNoticeNewModule_ProvideParentNoticeNewModelFactory implements Factory<ParentNoticeNewContract.Model> {
  private final ParentNoticeNewModule module;

  private final Provider<ParentNoticeNewModel> modelProvider;

  public ParentNoticeNewModule_ProvideParentNoticeNewModelFactory(ParentNoticeNewModule module,
      Provider<ParentNoticeNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParentNoticeNewContract.Model get() {
    // Every call consults modelProvider again, and this class caches nothing.
    return provideParentNoticeNewModel(module, modelProvider.get());
  }

  public static ParentNoticeNewModule_ProvideParentNoticeNewModelFactory create(
      ParentNoticeNewModule module, Provider<ParentNoticeNewModel> modelProvider) {
    return new ParentNoticeNewModule_ProvideParentNoticeNewModelFactory(module, modelProvider);
  }

  public static ParentNoticeNewContract.Model provideParentNoticeNewModel(
      ParentNoticeNewModule instance, ParentNoticeNewModel model) {
    return Preconditions.checkNotNull(instance.provideParentNoticeNewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
