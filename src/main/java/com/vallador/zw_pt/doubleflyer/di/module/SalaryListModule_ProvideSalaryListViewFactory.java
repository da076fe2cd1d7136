/*
 * Produces the salary-list view contract. get() fetches the SalaryListActivity from viewProvider
 * and sends it through SalaryListModule.provideSalaryListView via the static helper, which refuses
 * null. create pairs a module with that provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ISalaryListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SalaryListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalaryListModule_ProvideSalaryListViewFactory implements Factory<ISalaryListContract.IView> {
  /**
   * Module whose provideSalaryListView returns the activity typed as the view contract.
   */
  private final SalaryListModule module;

  private final Provider<SalaryListActivity> viewProvider;

  public SalaryListModule_ProvideSalaryListViewFactory(
      SalaryListModule module, Provider<SalaryListActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ISalaryListContract.IView get() {
    // Each call asks viewProvider again, so reuse of one activity instance depends on the provider
    // or an enclosing scope.
    return provideSalaryListView(module, viewProvider.get());
  }

  public static SalaryListModule_ProvideSalaryListViewFactory create(
      SalaryListModule module, Provider<SalaryListActivity> viewProvider) {
    return new SalaryListModule_ProvideSalaryListViewFactory(module, viewProvider);
  }

  public static ISalaryListContract.IView provideSalaryListView(
      SalaryListModule instance, SalaryListActivity view) {
    // checkNotNull turns a null result from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideSalaryListView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
