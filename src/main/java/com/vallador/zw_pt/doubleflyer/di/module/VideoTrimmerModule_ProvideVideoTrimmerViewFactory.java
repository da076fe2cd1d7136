package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VideoTrimmerContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VideoTrimmerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets VideoTrimmerActivity from the provider on each get() and passes it through
 * provideVideoTrimmerView as the contract View. Nothing is cached.
 */
public final class VideoTrimmerModule_ProvideVideoTrimmerViewFactory implements Factory<VideoTrimmerContract.View> {
  private final VideoTrimmerModule module;

  private final Provider<VideoTrimmerActivity> viewProvider;

  public VideoTrimmerModule_ProvideVideoTrimmerViewFactory(VideoTrimmerModule module, Provider<VideoTrimmerActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoTrimmerContract.View get() {
    return provideVideoTrimmerView(module, viewProvider.get());
  }

  public static VideoTrimmerModule_ProvideVideoTrimmerViewFactory create(
      VideoTrimmerModule module, Provider<VideoTrimmerActivity> viewProvider) {
    // Same as the constructor; the arguments are stored as given.
    return new VideoTrimmerModule_ProvideVideoTrimmerViewFactory(module, viewProvider);
  }

  public static VideoTrimmerContract.View provideVideoTrimmerView(
      VideoTrimmerModule instance, VideoTrimmerActivity view) {
    // A null from provideVideoTrimmerView throws NullPointerException here with this message.
    return Preconditions.checkNotNull(
        instance.provideVideoTrimmerView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
