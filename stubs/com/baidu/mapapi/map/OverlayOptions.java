// Stand-in for com.baidu.mapapi.map.OverlayOptions: the base of things drawn on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
