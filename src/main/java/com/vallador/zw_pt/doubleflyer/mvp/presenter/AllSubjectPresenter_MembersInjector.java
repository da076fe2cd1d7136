/*
 * Assigns AllSubjectPresenter's package-private mClient field from a CacheClient provider.
 * injectMembers resolves the provider at call time, while the static injectMClient takes an
 * already resolved client and is also called by the presenter's factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllSubjectPresenter_MembersInjector
    implements MembersInjector<AllSubjectPresenter> {
  private final Provider<CacheClient> mClientProvider;

  public AllSubjectPresenter_MembersInjector(Provider<CacheClient> mClientProvider) {
    this.mClientProvider = mClientProvider;
  }

  public static MembersInjector<AllSubjectPresenter> create(
      Provider<CacheClient> mClientProvider) {
    return new AllSubjectPresenter_MembersInjector(mClientProvider);
  }

  /**
   * Resolves the provider at call time and delegates the assignment to injectMClient.
   */
  @Override
  public void injectMembers(AllSubjectPresenter instance) {
    injectMClient(instance, mClientProvider.get());
  }

  /**
   * Writes the field directly, which works only because mClient is package-private and this class
   * shares its package.
   */
  public static void injectMClient(AllSubjectPresenter instance, CacheClient mClient) {
    instance.mClient = mClient;
  }
}
