/*
 * Inherits MeizuPushReceiver's behaviour unchanged under this package's class name.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.broadcast;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
