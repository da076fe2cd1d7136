/*
 * Hands out the salary-detail view contract: get() asks viewProvider for the SalaryDetailActivity
 * and passes it, with the stored module, to the static provideSalaryDetailView. That method
 * delegates to SalaryDetailModule and refuses a null answer.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ISalaryDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SalaryDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 *      文件：SalaryDetailModule_ProvideSalaryDetailViewFactory
 *      描述：工资明细
 */
public final class SalaryDetailModule_ProvideSalaryDetailViewFactory implements Factory<ISalaryDetailContract.IView> {
  private final SalaryDetailModule module;

  private final Provider<SalaryDetailActivity> viewProvider;

  public SalaryDetailModule_ProvideSalaryDetailViewFactory(
      SalaryDetailModule module, Provider<SalaryDetailActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ISalaryDetailContract.IView get() {
    // viewProvider.get() runs on every call, so whether the same activity comes back each time is
    // decided by that provider, not by this factory.
    return provideSalaryDetailView(module, viewProvider.get());
  }

  public static SalaryDetailModule_ProvideSalaryDetailViewFactory create(
      SalaryDetailModule module, Provider<SalaryDetailActivity> viewProvider) {
    return new SalaryDetailModule_ProvideSalaryDetailViewFactory(module, viewProvider);
  }

  public static ISalaryDetailContract.IView provideSalaryDetailView(
      SalaryDetailModule instance, SalaryDetailActivity view) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting null be injected.
    return Preconditions.checkNotNull(
        instance.provideSalaryDetailView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
