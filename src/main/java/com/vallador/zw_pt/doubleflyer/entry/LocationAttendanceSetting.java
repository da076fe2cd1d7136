/*
 * Holds one configuration record: a latitude and longitude as strings, an integer radius, and
 * sign-in and sign-off times as strings.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class LocationAttendanceSetting {
    /**
     * Coordinates stay as text, so any distance check needs to parse them first and handle a null
     * or malformed value.
     */
    private String latitude;
    private String longitude;
    /**
     * No unit or range is enforced; zero or negative values are stored as given.
     */
    private int radius;
    private String sign_in_time;
    private String sign_off_time;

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

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getSign_in_time() {
        return sign_in_time;
    }

    public void setSign_in_time(String sign_in_time) {
        this.sign_in_time = sign_in_time;
    }

    public String getSign_off_time() {
        return sign_off_time;
    }

    public void setSign_off_time(String sign_off_time) {
        this.sign_off_time = sign_off_time;
    }
}
