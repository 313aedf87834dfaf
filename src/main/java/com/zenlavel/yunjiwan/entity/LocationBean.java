/*
 * Holds one place returned by a city search, filled field by field through setters with no checks.
 * Every value, coordinates included, is kept as a string, so code needing numbers must parse lat
 * and lon itself, and a field missing from the input stays null.
 */
package com.zenlavel.yunjiwan.entity;

/**
 * 城市搜索结果中的一个地点（v2/city/lookup 的 location 数组元素）
 */
public class LocationBean {

    /**
     * name is display text and may repeat across places, while id is kept apart from it as its own
     * field.
     */
    private String name;
    private String id;
    private String lat;
    private String lon;
    private String adm2;
    private String adm1;
    private String country;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getAdm2() {
        return adm2;
    }

    public void setAdm2(String adm2) {
        this.adm2 = adm2;
    }

    public String getAdm1() {
        return adm1;
    }

    public void setAdm1(String adm1) {
        this.adm1 = adm1;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
