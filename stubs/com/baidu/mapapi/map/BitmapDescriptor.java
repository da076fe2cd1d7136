// Stand-in for com.baidu.mapapi.map.BitmapDescriptor: an image for a map marker, by drawable resource.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int mResId;

    BitmapDescriptor(int resId) {
        mResId = resId;
    }
}
