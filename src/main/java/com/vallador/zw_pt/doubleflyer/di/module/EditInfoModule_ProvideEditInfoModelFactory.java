/*
 * Delivers the edit-info Model: get pulls a concrete model from modelProvider and routes it
 * through the module's provide method, returning it as the contract type. create builds the
 * factory once when the graph is assembled.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EditInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.EditInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditInfoModule_ProvideEditInfoModelFactory implements Factory<EditInfoContract.Model> {
  private final EditInfoModule module;
  private final Provider<EditInfoModel> modelProvider;

  public EditInfoModule_ProvideEditInfoModelFactory(
      EditInfoModule module, Provider<EditInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditInfoContract.Model get() {
    // Nothing is stored between calls, so modelProvider is asked every time.
    return provideEditInfoModel(module, modelProvider.get());
  }

  public static EditInfoModule_ProvideEditInfoModelFactory create(
      EditInfoModule module, Provider<EditInfoModel> modelProvider) {
    return new EditInfoModule_ProvideEditInfoModelFactory(module, modelProvider);
  }

  public static EditInfoContract.Model provideEditInfoModel(
      EditInfoModule instance, EditInfoModel model) {
    // A null from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideEditInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
