/*
 * Empty class with no fields or methods; it serves only as a type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

public class Agenda {
}
