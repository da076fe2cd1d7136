/*
 * Application that hands dagger.android its component through applicationInjector. In onCreate it
 * then sets up logging, the OkGo client and the push helper.
 */
package com.vallador.zw_pt.doubleflyer.application;

import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.vallador.zw_pt.doubleflyer.di.component.DaggerAppComponent;
import com.vallador.zw_pt.doubleflyer.utils.umengpush.UmPushHelper;
import com.zw.baselibrary.base.BaseApplication;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import javax.inject.Inject;

/**
 * 应用入口：建立依赖注入图，初始化日志、OkGo 与推送
 */
public class MyApp extends BaseApplication {

    @Inject
    MembersInjector<UmPushHelper> mUmPushHelperInjector;

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }

    @Override
    public void onCreate() {
        // DaggerApplication.onCreate 完成本类的注入
        super.onCreate();
        Logger.addLogAdapter(new AndroidLogAdapter());
        // Initialised with the application instance.
        OkGo.getInstance().init(this);
        // Uses the injected mUmPushHelperInjector, which super.onCreate fills in, so this line
        // must stay after that call.
        UmPushHelper.getInstance().init(this, mUmPushHelperInjector);
    }
}
