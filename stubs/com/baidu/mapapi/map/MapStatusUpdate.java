// Stand-in for com.baidu.mapapi.map.MapStatusUpdate: a change of the map centre and zoom.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus mStatus;

    MapStatusUpdate(MapStatus status) {
        mStatus = status;
    }
}
