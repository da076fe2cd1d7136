/*
 * Resolves the camera streaming contract model by taking a SWCameraStreamingModel from
 * modelProvider on each get(), passing it through the module's provide method and failing fast on
 * null. The two final fields are fixed at construction, either directly or through create.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SWCameraStreamingContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SWCameraStreamingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SWCameraStreamingModule_ProvideSWCameraStreamingModelFactory implements Factory<SWCameraStreamingContract.Model> {
  private final SWCameraStreamingModule module;

  private final Provider<SWCameraStreamingModel> modelProvider;

  public SWCameraStreamingModule_ProvideSWCameraStreamingModelFactory(
      SWCameraStreamingModule module, Provider<SWCameraStreamingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SWCameraStreamingContract.Model get() {
    // Because the module returns its argument, the contract model handed back is the object
    // modelProvider made.
    return provideSWCameraStreamingModel(module, modelProvider.get());
  }

  public static SWCameraStreamingModule_ProvideSWCameraStreamingModelFactory create(
      SWCameraStreamingModule module, Provider<SWCameraStreamingModel> modelProvider) {
    return new SWCameraStreamingModule_ProvideSWCameraStreamingModelFactory(module, modelProvider);
  }

  public static SWCameraStreamingContract.Model provideSWCameraStreamingModel(
      SWCameraStreamingModule instance, SWCameraStreamingModel model) {
    // On null this throws NullPointerException rather than returning it.
    return Preconditions.checkNotNull(
        instance.provideSWCameraStreamingModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
