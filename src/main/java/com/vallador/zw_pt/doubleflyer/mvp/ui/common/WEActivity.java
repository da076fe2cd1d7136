/*
 * Base for the app's activities. It stores the Application, cast to MyApp, in myApp for
 * subclasses. The field is set before super.onCreate, so it is already available during the base
 * class's creation work, and cleared after super.onDestroy.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.common;

import android.os.Bundle;

import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.mvp.BasePresenter;

/**
 * App 中所有页面的基类，持有 MyApp
 */
public abstract class WEActivity<P extends BasePresenter> extends BaseActivity<P> {

    protected MyApp myApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        myApp = (MyApp) getApplication();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myApp = null;
    }
}
