// Stand-in for com.baidu.location.BDAbstractLocationListener: receives location results.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
