/*
 * Yields NewTaskContract.Model to a Dagger component. get() resolves a NewTaskModel through
 * modelProvider, sends it through NewTaskModule.provideNewTaskModel, and rejects null. The static
 * create builds the factory, and static provideNewTaskModel repeats the provision for an explicit
 * module and model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewTaskContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NewTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewTaskModule_ProvideNewTaskModelFactory
    implements Factory<NewTaskContract.Model> {
  private final NewTaskModule module;

  private final Provider<NewTaskModel> modelProvider;

  public NewTaskModule_ProvideNewTaskModelFactory(
      NewTaskModule module, Provider<NewTaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewTaskContract.Model get() {
    // modelProvider is consulted on each call, and the factory holds no result between calls.
    return provideNewTaskModel(module, modelProvider.get());
  }

  public static NewTaskModule_ProvideNewTaskModelFactory create(
      NewTaskModule module, Provider<NewTaskModel> modelProvider) {
    return new NewTaskModule_ProvideNewTaskModelFactory(module, modelProvider);
  }

  public static NewTaskContract.Model provideNewTaskModel(
      NewTaskModule instance, NewTaskModel model) {
    // A null from the module raises a NullPointerException with this message instead of returning.
    return Preconditions.checkNotNull(
        instance.provideNewTaskModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
