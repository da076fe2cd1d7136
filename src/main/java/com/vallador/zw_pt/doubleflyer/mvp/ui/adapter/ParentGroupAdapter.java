/*
 * Empty class with no members and no superclass beyond Object.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

public class ParentGroupAdapter{
}
