// Stand-in for com.baidu.mapapi.map.BaiduMap: holds what the plain map view draws.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    final List<OverlayOptions> mOverlays = new ArrayList<>();
    MapStatus mStatus;
    MyLocationData mLocationData;
    InfoWindow mInfoWindow;
    private final MapView mMapView;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public void addOverlay(OverlayOptions options) {
        mOverlays.add(options);
        mMapView.invalidate();
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        mOverlays.clear();
        mInfoWindow = null;
        mMapView.removeAllViews();
        mMapView.invalidate();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        mInfoWindow = infoWindow;
        mMapView.showInfoWindow(infoWindow);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // The new centre and zoom take effect at once here, while Baidu's map moves to them in an
        // animation.
        mStatus = update.mStatus;
        mMapView.requestLayout();
        mMapView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
        mMapView.invalidate();
    }
}
