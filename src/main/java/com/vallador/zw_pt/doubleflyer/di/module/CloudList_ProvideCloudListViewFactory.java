/*
 * Supplies CloudListContract.View for Dagger from the view stored in a CloudList module instance.
 * Unlike the other factories it needs no Provider, because the module already holds the View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudList_ProvideCloudListViewFactory implements Factory<CloudListContract.View> {
  private final CloudList module;

  public CloudList_ProvideCloudListViewFactory(CloudList module) {
    this.module = module;
  }

  @Override
  public CloudListContract.View get() {
    return provideCloudListView(module);
  }

  public static CloudList_ProvideCloudListViewFactory create(CloudList module) {
    return new CloudList_ProvideCloudListViewFactory(module);
  }

  /**
   * Throws NullPointerException when the CloudList was built with a null view.
   */
  public static CloudListContract.View provideCloudListView(CloudList instance) {
    return Preconditions.checkNotNull(
        instance.provideCloudListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
