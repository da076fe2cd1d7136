/*
 * Produces the teacher address-list contract View by taking the AddressListTeacherFragment from
 * its provider and passing it through AddressListTeacherModule.provideAddressListTeacherView. The
 * constructor and create only store the module and provider; nothing is resolved until get runs,
 * and each get fetches the fragment again.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AddressListTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AddressListTeacherFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListTeacherModule_ProvideAddressListTeacherViewFactory implements Factory<AddressListTeacherContract.View> {
  private final AddressListTeacherModule module;

  private final Provider<AddressListTeacherFragment> fragmentProvider;

  public AddressListTeacherModule_ProvideAddressListTeacherViewFactory(
      AddressListTeacherModule module, Provider<AddressListTeacherFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddressListTeacherContract.View get() {
    // Pulls the fragment from the provider and routes it through the static helper, so both paths
    // share the same null check.
    return provideAddressListTeacherView(module, fragmentProvider.get());
  }

  public static AddressListTeacherModule_ProvideAddressListTeacherViewFactory create(
      AddressListTeacherModule module, Provider<AddressListTeacherFragment> fragmentProvider) {
    return new AddressListTeacherModule_ProvideAddressListTeacherViewFactory(module, fragmentProvider);
  }

  public static AddressListTeacherContract.View provideAddressListTeacherView(AddressListTeacherModule instance, AddressListTeacherFragment fragment) {
    // Throws a NullPointerException with this message if the module returns null; since the module
    // returns the fragment it was given, a null result means the provider itself supplied null.
    return Preconditions.checkNotNull(instance.provideAddressListTeacherView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
