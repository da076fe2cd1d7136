/*
 * Callback interface that reports a selected position as an int index.
 */
package com.vallador.zw_pt.doubleflyer.widget.pickerview.listener;

/**
 * description：选择后的回调
 */

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
