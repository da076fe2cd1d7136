/*
 * Declares an empty class with no fields or methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

public class HomeAppAdapter{
}
