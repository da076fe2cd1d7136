/*
 * Produces the parent address-list contract Model by taking an AddressListParentModel from its
 * provider and passing it through AddressListParentModule.provideContactModel. The constructor and
 * create only store the module and provider; the model is requested each time get is called.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AddressListParentContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AddressListParentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListParentModule_ProvideContactModelFactory implements Factory<AddressListParentContract.Model> {
  private final AddressListParentModule module;

  private final Provider<AddressListParentModel> modelProvider;

  public AddressListParentModule_ProvideContactModelFactory(
      AddressListParentModule module, Provider<AddressListParentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressListParentContract.Model get() {
    // Fetches from the provider on every call and defers to the static helper so the null check
    // lives in one place.
    return provideContactModel(module, modelProvider.get());
  }

  public static AddressListParentModule_ProvideContactModelFactory create(
      AddressListParentModule module, Provider<AddressListParentModel> modelProvider) {
    return new AddressListParentModule_ProvideContactModelFactory(module, modelProvider);
  }

  public static AddressListParentContract.Model provideContactModel(AddressListParentModule instance, AddressListParentModel model) {
    // Throws a NullPointerException with this message if the module returns null; the module
    // passes its argument straight back, so only a null from the provider triggers it.
    return Preconditions.checkNotNull(instance.provideContactModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
