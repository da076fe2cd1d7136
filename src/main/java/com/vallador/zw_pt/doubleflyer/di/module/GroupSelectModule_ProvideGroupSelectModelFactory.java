/*
 * Supplies a GroupSelectContract.Model to the dependency graph. get() takes a GroupSelectModel
 * from modelProvider and passes it, with the stored GroupSelectModule, to the static
 * provideGroupSelectModel helper. That helper calls the module method, which returns the model as
 * the contract type, and checks the result for null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.GroupSelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupSelectModule_ProvideGroupSelectModelFactory implements Factory<GroupSelectContract.Model> {
  private final GroupSelectModule module;

  private final Provider<GroupSelectModel> modelProvider;

  public GroupSelectModule_ProvideGroupSelectModelFactory(GroupSelectModule module,
      Provider<GroupSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupSelectContract.Model get() {
    // Each call asks modelProvider again, so any sharing of instances comes from that provider.
    return provideGroupSelectModel(module, modelProvider.get());
  }

  public static GroupSelectModule_ProvideGroupSelectModelFactory create(GroupSelectModule module,
      Provider<GroupSelectModel> modelProvider) {
    return new GroupSelectModule_ProvideGroupSelectModelFactory(module, modelProvider);
  }

  public static GroupSelectContract.Model provideGroupSelectModel(GroupSelectModule instance,
      GroupSelectModel model) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGroupSelectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
