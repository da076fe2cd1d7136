/*
 * Runtime-retained injection scope; a component with this scope shares one instance of each
 * binding marked with it.
 */
package com.zw.baselibrary.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
