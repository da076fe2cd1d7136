/*
 * Holds a location label, its latitude and longitude as strings, and an untyped result map.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.Map;

public class HealthCollectDay {
    private String location;
    /**
     * The coordinates stay strings here, so a caller needing numbers must parse them and handle
     * null or malformed text.
     */
    private String latitude;
    private String longitude;
    /**
     * Values are Object, so each read needs a type check or cast.
     */
    private Map<String, Object> result;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Map<String, Object> getResult() {
        return result;
    }

    public void setResult(Map<String, Object> result) {
        this.result = result;
    }
}
