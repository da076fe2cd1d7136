/*
 * Exposes the detail activity as HomeworkReadOverDetailContract.View. get() obtains the activity
 * from the provider and runs it through the module's provideHomeworkReadOverDetailView, which
 * returns the same object under the contract type. The static helper wraps that call in
 * checkNotNull, so a null activity surfaces as a NullPointerException with a fixed message instead
 * of being injected.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkReadOverDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeworkReadOverDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeworkReadOverDetailModule_ProvideHomeworkReadOverDetailViewFactory implements Factory<HomeworkReadOverDetailContract.View> {
  private final HomeworkReadOverDetailModule module;

  private final Provider<HomeworkReadOverDetailActivity> activityProvider;

  public HomeworkReadOverDetailModule_ProvideHomeworkReadOverDetailViewFactory(HomeworkReadOverDetailModule module, Provider<HomeworkReadOverDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeworkReadOverDetailContract.View get() {
    return provideHomeworkReadOverDetailView(module, activityProvider.get());
  }

  public static HomeworkReadOverDetailModule_ProvideHomeworkReadOverDetailViewFactory create(HomeworkReadOverDetailModule module, Provider<HomeworkReadOverDetailActivity> activityProvider) {
    return new HomeworkReadOverDetailModule_ProvideHomeworkReadOverDetailViewFactory(module, activityProvider);
  }

  /**
   * get() routes through this helper, so the null check applies to every value the factory hands
   * out.
   */
  public static HomeworkReadOverDetailContract.View provideHomeworkReadOverDetailView(HomeworkReadOverDetailModule instance, HomeworkReadOverDetailActivity activity) {
    return Preconditions.checkNotNull(instance.provideHomeworkReadOverDetailView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
