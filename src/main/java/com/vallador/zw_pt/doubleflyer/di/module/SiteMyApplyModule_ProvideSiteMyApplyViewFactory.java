/*
 * Wraps SiteMyApplyModule's view method as a Factory for SiteMyApplyContract.View. Each get()
 * pulls a SiteMyApplyActivity from activityProvider and hands it, with the module, to the static
 * provideSiteMyApplyView, which returns what the module gives back. Nothing is cached here: each
 * get() asks the provider again, and create() only calls the constructor.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteMyApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteMyApplyActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteMyApplyModule_ProvideSiteMyApplyViewFactory implements Factory<SiteMyApplyContract.View> {
  private final SiteMyApplyModule module;

  private final Provider<SiteMyApplyActivity> activityProvider;

  public SiteMyApplyModule_ProvideSiteMyApplyViewFactory(
      SiteMyApplyModule module, Provider<SiteMyApplyActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SiteMyApplyContract.View get() {
    return provideSiteMyApplyView(module, activityProvider.get());
  }

  public static SiteMyApplyModule_ProvideSiteMyApplyViewFactory create(
      SiteMyApplyModule module, Provider<SiteMyApplyActivity> activityProvider) {
    return new SiteMyApplyModule_ProvideSiteMyApplyViewFactory(module, activityProvider);
  }

  public static SiteMyApplyContract.View provideSiteMyApplyView(
      SiteMyApplyModule instance, SiteMyApplyActivity activity) {
    // The module returning null raises NullPointerException with this message, so the View handed
    // out is never null.
    return Preconditions.checkNotNull(
        instance.provideSiteMyApplyView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
