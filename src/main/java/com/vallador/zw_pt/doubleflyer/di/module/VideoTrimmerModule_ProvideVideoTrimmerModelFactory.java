package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VideoTrimmerContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VideoTrimmerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets VideoTrimmerModel from the provider on each get() and passes it through
 * provideVideoTrimmerModel as the contract Model. Nothing is cached.
 */
public final class VideoTrimmerModule_ProvideVideoTrimmerModelFactory implements Factory<VideoTrimmerContract.Model> {
  private final VideoTrimmerModule module;

  private final Provider<VideoTrimmerModel> modelProvider;

  public VideoTrimmerModule_ProvideVideoTrimmerModelFactory(VideoTrimmerModule module, Provider<VideoTrimmerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoTrimmerContract.Model get() {
    return provideVideoTrimmerModel(module, modelProvider.get());
  }

  public static VideoTrimmerModule_ProvideVideoTrimmerModelFactory create(
      VideoTrimmerModule module, Provider<VideoTrimmerModel> modelProvider) {
    // Same as the constructor; the arguments are stored as given.
    return new VideoTrimmerModule_ProvideVideoTrimmerModelFactory(module, modelProvider);
  }

  public static VideoTrimmerContract.Model provideVideoTrimmerModel(
      VideoTrimmerModule instance, VideoTrimmerModel model) {
    // A null from provideVideoTrimmerModel throws NullPointerException here with this message.
    return Preconditions.checkNotNull(
        instance.provideVideoTrimmerModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
