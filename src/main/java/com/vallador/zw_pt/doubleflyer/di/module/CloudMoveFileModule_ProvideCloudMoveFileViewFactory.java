/*
 * Supplies CloudMoveFileContract.View for Dagger by taking the CloudMoveFileActivity from
 * activityProvider and passing it to CloudMoveFileModule.provideCloudMoveFileView, which returns
 * that activity as the View. create and the constructor only store their two arguments. The work
 * happens on get().
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudMoveFileContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudMoveFileActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudMoveFileModule_ProvideCloudMoveFileViewFactory
    implements Factory<CloudMoveFileContract.View> {
  private final CloudMoveFileModule module;

  private final Provider<CloudMoveFileActivity> activityProvider;

  public CloudMoveFileModule_ProvideCloudMoveFileViewFactory(
      CloudMoveFileModule module, Provider<CloudMoveFileActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Nothing is cached here: every call reads activityProvider and reruns the module method.
   */
  @Override
  public CloudMoveFileContract.View get() {
    return provideCloudMoveFileView(module, activityProvider.get());
  }

  public static CloudMoveFileModule_ProvideCloudMoveFileViewFactory create(
      CloudMoveFileModule module, Provider<CloudMoveFileActivity> activityProvider) {
    return new CloudMoveFileModule_ProvideCloudMoveFileViewFactory(module, activityProvider);
  }

  public static CloudMoveFileContract.View provideCloudMoveFileView(
      CloudMoveFileModule instance, CloudMoveFileActivity activity) {
    // Rejects a null View with NullPointerException rather than injecting it.
    return Preconditions.checkNotNull(
        instance.provideCloudMoveFileView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
