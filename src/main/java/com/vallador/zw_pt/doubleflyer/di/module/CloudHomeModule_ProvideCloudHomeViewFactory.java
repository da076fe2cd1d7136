/*
 * Supplies CloudHomeContract.View for Dagger. get() takes the fragment from fragmentProvider and
 * passes it with the module to provideCloudHomeView, which calls the module method and checks the
 * result. The module method returns the fragment itself, so the View is that fragment instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CloudHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudHomeModule_ProvideCloudHomeViewFactory
    implements Factory<CloudHomeContract.View> {
  private final CloudHomeModule module;

  private final Provider<CloudHomeFragment> fragmentProvider;

  public CloudHomeModule_ProvideCloudHomeViewFactory(
      CloudHomeModule module, Provider<CloudHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CloudHomeContract.View get() {
    return provideCloudHomeView(module, fragmentProvider.get());
  }

  public static CloudHomeModule_ProvideCloudHomeViewFactory create(
      CloudHomeModule module, Provider<CloudHomeFragment> fragmentProvider) {
    return new CloudHomeModule_ProvideCloudHomeViewFactory(module, fragmentProvider);
  }

  /**
   * Static, so a caller holding a module and a fragment can get the checked View without a
   * factory; a null return throws NullPointerException.
   */
  public static CloudHomeContract.View provideCloudHomeView(
      CloudHomeModule instance, CloudHomeFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideCloudHomeView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
