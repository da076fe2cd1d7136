/*
 * Computes the great-circle distance in metres between two LatLng points with the haversine
 * formula and an earth radius of 6378137 m.
 */
package com.vallador.zw_pt.doubleflyer.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图计算
 */
public class BaiduMapUtils {

    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * 两点间球面距离(米)
     */
    public static double getDistance(LatLng start, LatLng end) {
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double a = lat1 - lat2;
        double b = Math.toRadians(start.longitude) - Math.toRadians(end.longitude);
        // a and b are the latitude and longitude differences in radians, and s is the central
        // angle. Example: (0,0) to (0,1 degree) gives s of about 0.0174533, times the radius about
        // 111319 m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }
}
