/*
 * Produces the teacher address-list contract Model by taking an AddressListTeacherModel from its
 * provider and passing it through AddressListTeacherModule.provideAddressListTeacherModel. The
 * constructor and create only store the module and provider; nothing is resolved until get runs,
 * and each get asks the provider again.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AddressListTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AddressListTeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListTeacherModule_ProvideAddressListTeacherModelFactory implements Factory<AddressListTeacherContract.Model> {
  private final AddressListTeacherModule module;

  private final Provider<AddressListTeacherModel> modelProvider;

  public AddressListTeacherModule_ProvideAddressListTeacherModelFactory(
      AddressListTeacherModule module, Provider<AddressListTeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressListTeacherContract.Model get() {
    // Pulls a model from the provider and routes it through the static helper, so the instance and
    // static paths share a single null check.
    return provideAddressListTeacherModel(module, modelProvider.get());
  }

  public static AddressListTeacherModule_ProvideAddressListTeacherModelFactory create(
      AddressListTeacherModule module, Provider<AddressListTeacherModel> modelProvider) {
    return new AddressListTeacherModule_ProvideAddressListTeacherModelFactory(module, modelProvider);
  }

  public static AddressListTeacherContract.Model provideAddressListTeacherModel(AddressListTeacherModule instance, AddressListTeacherModel model) {
    // Throws a NullPointerException with this message if the module returns null; as the module
    // returns its argument unchanged, this fires only when the provider yields null.
    return Preconditions.checkNotNull(instance.provideAddressListTeacherModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
