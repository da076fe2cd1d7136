/*
 * Gives an Rx chain the lifecycle transformer of the activity or fragment behind a view, so a
 * chain composed with it ends with that screen.
 */
package com.zw.baselibrary.util;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseFragment;
import com.zw.baselibrary.mvp.IBaseView;

/**
 * Rx 工具
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * 绑定生命周期，页面销毁时结束订阅
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IBaseView view) {
        // Only BaseActivity and BaseFragment are accepted; any other IBaseView, or null, throws
        // IllegalArgumentException.
        if (view instanceof BaseActivity) {
            return ((BaseActivity) view).bindToLifecycle();
        } else if (view instanceof BaseFragment) {
            return ((BaseFragment) view).bindToLifecycle();
        } else {
            throw new IllegalArgumentException("view is not we want");
        }
    }
}
