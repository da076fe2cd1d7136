// Stand-in for com.baidu.location.BDLocation: one location result with its type code and address parts.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int mLocType = TypeServerError;
    private double mLatitude;
    private double mLongitude;
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";
    private String mStreet = "";

    public BDLocation() {
    }

    BDLocation(int locType, double latitude, double longitude) {
        mLocType = locType;
        mLatitude = latitude;
        mLongitude = longitude;
    }

    void setAddress(String province, String city, String district, String street) {
        mProvince = province == null ? "" : province;
        mCity = city == null ? "" : city;
        mDistrict = district == null ? "" : district;
        mStreet = street == null ? "" : street;
    }

    public int getLocType() {
        return mLocType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getStreet() {
        return mStreet;
    }

    /**
     * Joins province, city, district and street with no separator, unlike the Baidu SDK, which
     * returns the address text sent with the result.
     */
    public String getAddrStr() {
        return mProvince + mCity + mDistrict + mStreet;
    }
}
