// Stand-in for the AMap location SDK's AMapLocation: a location result; the stand-in client only produces "no fix" results.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;
    public static final int LOCATION_TYPE_CELL = 6;
    public static final int LOCATION_TYPE_OFFLINE = 8;
    /** No position could be found. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private int errorCode;
    private int locationType;
    /**
     * These address parts have no setters here, so they always stay empty strings; the SDK's
     * AMapLocation has setters and fills them in.
     */
    private String adCode = "";
    private String address = "";
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public int getLocationType() { return locationType; }
    public String getAdCode() { return adCode; }
    public String getAddress() { return address; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getStreetNum() { return streetNum; }
}
