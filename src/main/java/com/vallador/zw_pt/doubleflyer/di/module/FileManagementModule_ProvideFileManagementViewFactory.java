/*
 * Dagger factory that yields FileManagementContract.View. Its get() takes a FileManagementActivity
 * from the stored provider and sends it, with the stored module, through the static
 * provideFileManagementView, which calls the module's provide method and checks the result for
 * null. The static create builds an instance from a module and a provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FileManagementContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FileManagementActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileManagementModule_ProvideFileManagementViewFactory implements Factory<FileManagementContract.View> {
  private final FileManagementModule module;

  private final Provider<FileManagementActivity> viewProvider;

  public FileManagementModule_ProvideFileManagementViewFactory(FileManagementModule module,
      Provider<FileManagementActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FileManagementContract.View get() {
    // The factory holds no instance of its own; every call goes back to the provider, so any reuse
    // depends on that provider.
    return provideFileManagementView(module, viewProvider.get());
  }

  public static FileManagementModule_ProvideFileManagementViewFactory create(
      FileManagementModule module, Provider<FileManagementActivity> viewProvider) {
    return new FileManagementModule_ProvideFileManagementViewFactory(module, viewProvider);
  }

  public static FileManagementContract.View provideFileManagementView(FileManagementModule instance,
      FileManagementActivity view) {
    // A null from the module method is rejected with NullPointerException carrying this message,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideFileManagementView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
