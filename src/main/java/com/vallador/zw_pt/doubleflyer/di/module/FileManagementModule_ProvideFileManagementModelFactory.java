/*
 * Dagger factory that yields FileManagementContract.Model. Its get() takes a FileManagementModel
 * from the stored provider and sends it, with the stored module, through the static
 * provideFileManagementModel, which calls the module's provide method and checks the result for
 * null. The static create builds an instance from a module and a provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FileManagementContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FileManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileManagementModule_ProvideFileManagementModelFactory implements Factory<FileManagementContract.Model> {
  private final FileManagementModule module;

  private final Provider<FileManagementModel> modelProvider;

  public FileManagementModule_ProvideFileManagementModelFactory(FileManagementModule module,
      Provider<FileManagementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FileManagementContract.Model get() {
    // The factory holds no instance of its own; every call goes back to the provider, so any reuse
    // depends on that provider.
    return provideFileManagementModel(module, modelProvider.get());
  }

  public static FileManagementModule_ProvideFileManagementModelFactory create(
      FileManagementModule module, Provider<FileManagementModel> modelProvider) {
    return new FileManagementModule_ProvideFileManagementModelFactory(module, modelProvider);
  }

  public static FileManagementContract.Model provideFileManagementModel(
      FileManagementModule instance, FileManagementModel model) {
    // A null from the module method is rejected with NullPointerException carrying this message,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideFileManagementModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
