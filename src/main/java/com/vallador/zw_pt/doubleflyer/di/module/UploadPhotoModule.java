/*
 * Supplies the photo-upload screen's RxPermissions, Model and View to Dagger: the permissions
 * object is built around UploadPhotoActivity, and the other two are returned as passed in.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.UploadPhotoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.UploadPhotoModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.UploadPhotoActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UploadPhotoModule {
    @ActivityScope
    @Provides
    static RxPermissions provideUploadPhotoRxPermissions(UploadPhotoActivity view) {
        return new RxPermissions(view);
    }

    @ActivityScope
    @Provides
    UploadPhotoContract.Model provideUploadPhotoModel(UploadPhotoModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    UploadPhotoContract.View provideUploadPhotoView(UploadPhotoActivity view) {
        return view;
    }

}
