/*
 * Adds a station name and a primary pollutant to the city reading fields, so one type can carry
 * both a whole-city and a per-station reading.
 */
package com.zenlavel.yunjiwan.entity;

/**
 * 一个空气质量监测站的实时数据（v7/air/now 的 station 数组元素）：城市实时数据的各项，加上站名和首要污染物
 */
public class StationBean extends NowBean {

    private String name;
    private String primary;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }
}
