/*
 * Empty interface with no members, methods or bindings declared.
 */
package com.zw.baselibrary.di.component;

public interface BaseComponent {


}
