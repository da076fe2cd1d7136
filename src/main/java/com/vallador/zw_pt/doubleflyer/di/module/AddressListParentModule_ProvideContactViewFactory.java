/*
 * Produces the parent address-list contract View by taking the AddressListParentFragment from its
 * provider and passing it through AddressListParentModule.provideContactView. The constructor and
 * create only keep the module and provider; the fragment is fetched on each get call.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AddressListParentContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AddressListParentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListParentModule_ProvideContactViewFactory implements Factory<AddressListParentContract.View> {
  private final AddressListParentModule module;

  private final Provider<AddressListParentFragment> viewProvider;

  public AddressListParentModule_ProvideContactViewFactory(
      AddressListParentModule module, Provider<AddressListParentFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddressListParentContract.View get() {
    // Fetches the fragment on every call and defers to the static helper so one null check covers
    // both entry points.
    return provideContactView(module, viewProvider.get());
  }

  public static AddressListParentModule_ProvideContactViewFactory create(
      AddressListParentModule module, Provider<AddressListParentFragment> viewProvider) {
    return new AddressListParentModule_ProvideContactViewFactory(module, viewProvider);
  }

  public static AddressListParentContract.View provideContactView(AddressListParentModule instance, AddressListParentFragment view) {
    // Throws a NullPointerException if the module returns null; because the module returns the
    // fragment unchanged, a null can only come from the provider.
    return Preconditions.checkNotNull(instance.provideContactView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
