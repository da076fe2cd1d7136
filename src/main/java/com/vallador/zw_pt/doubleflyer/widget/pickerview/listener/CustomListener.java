/*
 * Callback interface whose single method is handed a View for custom layout setup.
 */
package com.vallador.zw_pt.doubleflyer.widget.pickerview.listener;

import android.view.View;

/**
 * description：自定义选择器监听
 */
public interface CustomListener {
    public void customLayout(View v);
}
