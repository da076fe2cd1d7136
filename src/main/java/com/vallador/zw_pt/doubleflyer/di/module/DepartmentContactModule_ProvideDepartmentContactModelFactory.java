/*
 * Builds DepartmentContactContract.Model for Dagger: the static create() makes the factory from a
 * module and a model provider, and each get() pulls a model, passes it through the module, and
 * null-checks the result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DepartmentContactContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DepartmentContactModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepartmentContactModule_ProvideDepartmentContactModelFactory
    implements Factory<DepartmentContactContract.Model> {
  private final DepartmentContactModule module;

  /**
   * Asked anew on each get(); whether the same DepartmentContactModel comes back each time is up
   * to this provider.
   */
  private final Provider<DepartmentContactModel> modelProvider;

  public DepartmentContactModule_ProvideDepartmentContactModelFactory(
      DepartmentContactModule module, Provider<DepartmentContactModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DepartmentContactContract.Model get() {
    return provideDepartmentContactModel(module, modelProvider.get());
  }

  public static DepartmentContactModule_ProvideDepartmentContactModelFactory create(
      DepartmentContactModule module, Provider<DepartmentContactModel> modelProvider) {
    return new DepartmentContactModule_ProvideDepartmentContactModelFactory(module, modelProvider);
  }

  /**
   * Being static, it can be called with a model directly, without a factory instance, and it still
   * applies the non-null check to the module's result.
   */
  public static DepartmentContactContract.Model provideDepartmentContactModel(
      DepartmentContactModule instance, DepartmentContactModel model) {
    return Preconditions.checkNotNull(
        instance.provideDepartmentContactModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
