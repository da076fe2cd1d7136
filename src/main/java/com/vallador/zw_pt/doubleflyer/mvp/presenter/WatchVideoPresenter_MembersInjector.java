/*
 * Sets the OkHttpClient field of an already built WatchVideoPresenter. injectMembers takes the
 * client from a Provider and passes it to the static injectClient, which can also be called
 * directly with a ready client and no provider.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchVideoPresenter_MembersInjector implements MembersInjector<WatchVideoPresenter> {
  private final Provider<OkHttpClient> clientProvider;

  public WatchVideoPresenter_MembersInjector(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<WatchVideoPresenter> create(
      Provider<OkHttpClient> clientProvider) {
    return new WatchVideoPresenter_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(WatchVideoPresenter instance) {
    // The provider is queried on every call rather than once in the constructor, so the client is
    // resolved at the moment of injection.
    injectClient(instance, clientProvider.get());
  }

  public static void injectClient(WatchVideoPresenter instance, OkHttpClient client) {
    instance.client = client;
  }
}
