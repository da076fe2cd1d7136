/*
 * Supplies IntegralWebViewContract.Model by pulling an IntegralWebViewModel from modelProvider and
 * passing it through the module's provideIntegralWebViewModel, which returns its argument as is.
 * The factory keeps the module and the provider for its lifetime and queries the provider afresh
 * on each get().
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IntegralWebViewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.IntegralWebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralWebViewModule_ProvideIntegralWebViewModelFactory implements Factory<IntegralWebViewContract.Model> {
  private final IntegralWebViewModule module;

  private final Provider<IntegralWebViewModel> modelProvider;

  public IntegralWebViewModule_ProvideIntegralWebViewModelFactory(IntegralWebViewModule module, Provider<IntegralWebViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntegralWebViewContract.Model get() {
    return provideIntegralWebViewModel(module, modelProvider.get());
  }

  public static IntegralWebViewModule_ProvideIntegralWebViewModelFactory create(IntegralWebViewModule module, Provider<IntegralWebViewModel> modelProvider) {
    return new IntegralWebViewModule_ProvideIntegralWebViewModelFactory(module, modelProvider);
  }

  /**
   * checkNotNull returns its argument when it is non-null, so the model instance passes through
   * untouched; only a null from the provider causes a NullPointerException.
   */
  public static IntegralWebViewContract.Model provideIntegralWebViewModel(IntegralWebViewModule instance, IntegralWebViewModel model) {
    return Preconditions.checkNotNull(instance.provideIntegralWebViewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
