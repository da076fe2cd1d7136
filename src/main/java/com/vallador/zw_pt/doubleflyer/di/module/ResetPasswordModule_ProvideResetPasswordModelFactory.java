/*
 * Supplies ResetPasswordContract.Model by taking a ResetPasswordModel from modelProvider and
 * passing it to the module's provideResetPasswordModel. It throws a NullPointerException with a
 * fixed message when the result is null. create pairs a module with a provider, and the static
 * provide method does the same check on values passed in.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResetPasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ResetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideResetPasswordModelFactory
    implements Factory<ResetPasswordContract.Model> {
  private final ResetPasswordModule module;

  private final Provider<ResetPasswordModel> modelProvider;

  public ResetPasswordModule_ProvideResetPasswordModelFactory(
      ResetPasswordModule module, Provider<ResetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResetPasswordContract.Model get() {
    // Since the module returns its argument, a null here can only come from modelProvider yielding
    // null.
    return Preconditions.checkNotNull(
        module.provideResetPasswordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResetPasswordModule_ProvideResetPasswordModelFactory create(
      ResetPasswordModule module, Provider<ResetPasswordModel> modelProvider) {
    return new ResetPasswordModule_ProvideResetPasswordModelFactory(module, modelProvider);
  }

  public static ResetPasswordContract.Model provideResetPasswordModel(
      ResetPasswordModule instance, ResetPasswordModel model) {
    return Preconditions.checkNotNull(instance.provideResetPasswordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
