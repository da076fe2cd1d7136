/*
 * Callback interface whose single method receives an Object when a dismiss happens.
 */
package com.vallador.zw_pt.doubleflyer.widget.pickerview.listener;

/**
 * description：选择器dismiss事件
 */

public interface OnDismissListener {
    public void onDismiss(Object o);
}
