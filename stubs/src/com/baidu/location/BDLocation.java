/*
 * Stand-in for com.baidu.location.BDLocation (Baidu location SDK, not served): one location fix
 * with its reverse-geocoded district and city (null when the fix has none).
 */
package com.baidu.location;

public class BDLocation {

    private final String district;
    private final String city;

    BDLocation(String district, String city) {
        this.district = district;
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCity() {
        return city;
    }
}
