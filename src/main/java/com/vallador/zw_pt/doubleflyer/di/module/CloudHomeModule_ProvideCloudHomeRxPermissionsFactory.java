/*
 * Produces RxPermissions for Dagger by passing the fragment from fragmentProvider to the static
 * CloudHomeModule.provideCloudHomeRxPermissions. Because that module method is static, this
 * factory keeps only the fragment provider and no module.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CloudHomeFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudHomeModule_ProvideCloudHomeRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final Provider<CloudHomeFragment> fragmentProvider;

  public CloudHomeModule_ProvideCloudHomeRxPermissionsFactory(
      Provider<CloudHomeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Each call builds a new RxPermissions around whatever fragment the provider returns at that
   * moment; nothing is cached here.
   */
  @Override
  public RxPermissions get() {
    return provideCloudHomeRxPermissions(fragmentProvider.get());
  }

  public static CloudHomeModule_ProvideCloudHomeRxPermissionsFactory create(
      Provider<CloudHomeFragment> fragmentProvider) {
    return new CloudHomeModule_ProvideCloudHomeRxPermissionsFactory(fragmentProvider);
  }

  public static RxPermissions provideCloudHomeRxPermissions(CloudHomeFragment fragment) {
    // A null from the module method becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        CloudHomeModule.provideCloudHomeRxPermissions(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
