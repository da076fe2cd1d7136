package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VideoTrimmerContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VideoTrimmerModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VideoTrimmerActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * The factory class names come from these method names, so renaming provideVideoTrimmerView or
 * provideVideoTrimmerModel also renames their factories. Both methods return their argument unchanged.
 */
@Module
public class VideoTrimmerModule {

    @Provides
    @ActivityScope
    VideoTrimmerContract.View provideVideoTrimmerView(VideoTrimmerActivity view) {
        return view;
    }

    @Provides
    @ActivityScope
    VideoTrimmerContract.Model provideVideoTrimmerModel(VideoTrimmerModel model) {
        return model;
    }
}
