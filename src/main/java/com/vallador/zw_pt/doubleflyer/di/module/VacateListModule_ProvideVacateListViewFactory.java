/*
 * Supplies VacateListContract.View to Dagger: each get() fetches a VacateListActivity from
 * viewProvider and returns it through the module's provideVacateListView after a null check. The
 * factory keeps no result, so any single shared view comes from scoping outside this class.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VacateListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VacateListModule_ProvideVacateListViewFactory implements Factory<VacateListContract.View> {
  private final VacateListModule module;

  private final Provider<VacateListActivity> viewProvider;

  public VacateListModule_ProvideVacateListViewFactory(VacateListModule module, Provider<VacateListActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public VacateListContract.View get() {
    return provideVacateListView(module, viewProvider.get());
  }

  /**
   * Wraps the constructor; the provider is not called here.
   */
  public static VacateListModule_ProvideVacateListViewFactory create(
      VacateListModule module, Provider<VacateListActivity> viewProvider) {
    return new VacateListModule_ProvideVacateListViewFactory(module, viewProvider);
  }

  public static VacateListContract.View provideVacateListView(
      VacateListModule instance, VacateListActivity view) {
    // A null from provideVacateListView throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideVacateListView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
