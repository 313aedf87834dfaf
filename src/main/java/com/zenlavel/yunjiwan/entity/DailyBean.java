/*
 * Holds one forecast day of air quality as plain strings filled through setters, so the AQI figure
 * is text and needs parsing before any sum or comparison. Nothing here is checked, so any field
 * left out stays null.
 */
package com.zenlavel.yunjiwan.entity;

/**
 * 空气质量逐天预报的一天（v7/air/5d 的 daily 数组元素）
 */
public class DailyBean {

    private String fxDate;
    private String aqi;
    private String category;
    private String primary;

    public String getFxDate() {
        return fxDate;
    }

    public void setFxDate(String fxDate) {
        this.fxDate = fxDate;
    }

    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }
}
