/*
 * Supplies VacateHistoryContract.View to Dagger by taking a VacateHistoryActivity from
 * viewProvider on each get() and routing it through the module's provideVacateHistoryView. Nothing
 * is cached, so the same activity comes back only if the provider or component scope yields it.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VacateHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VacateHistoryModule_ProvideVacateHistoryViewFactory implements Factory<VacateHistoryContract.View> {
  private final VacateHistoryModule module;

  private final Provider<VacateHistoryActivity> viewProvider;

  public VacateHistoryModule_ProvideVacateHistoryViewFactory(VacateHistoryModule module, Provider<VacateHistoryActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public VacateHistoryContract.View get() {
    return provideVacateHistoryView(module, viewProvider.get());
  }

  /**
   * Static entry point that just wraps the constructor; no provider is called yet.
   */
  public static VacateHistoryModule_ProvideVacateHistoryViewFactory create(
      VacateHistoryModule module, Provider<VacateHistoryActivity> viewProvider) {
    return new VacateHistoryModule_ProvideVacateHistoryViewFactory(module, viewProvider);
  }

  public static VacateHistoryContract.View provideVacateHistoryView(
      VacateHistoryModule instance, VacateHistoryActivity view) {
    // A null from provideVacateHistoryView throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideVacateHistoryView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
