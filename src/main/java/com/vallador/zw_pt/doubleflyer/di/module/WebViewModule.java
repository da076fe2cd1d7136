/*
 * Supplies the web view screen's graph. The injected WebViewModel passes through as the model, the
 * activity serves as the view, and a new RxPermissions is wrapped around the activity, all under
 * activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WebViewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WebViewModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WebViewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建WebViewActivity及完善DI模块
public class WebViewModule {

    @ActivityScope
    @Provides
    WebViewContract.Model provideWebViewModel(WebViewModel webViewModel) {
        return webViewModel;
    }
    @ActivityScope
    @Provides
    WebViewContract.View provideWebViewView(WebViewActivity webViewActivity) {
        return webViewActivity;
    }

    /**
     * Constructs a new RxPermissions per call. Sharing one per component relies on the scope
     * annotation.
     */
    @Provides
    @ActivityScope
    RxPermissions provideRxPermissions(WebViewActivity activity) {
        return new RxPermissions(activity);
    }


}
