/*
 * Callback that passes an Android View back to the implementer.
 */
package com.vallador.zw_pt.doubleflyer.interf;

import android.view.View;

public interface ViewInterface {

     void callback(View view);
}
