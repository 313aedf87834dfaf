/*
 * Holds one entry of minute-level precipitation as three strings set through setters; the amount
 * is text, so totals or comparisons need parsing first, and absent fields stay null.
 */
package com.zenlavel.yunjiwan.entity;

/**
 * 分钟级降水的一条（v7/minutely/5m 的 minutely 数组元素）
 */
public class MinutelyEntity {

    private String fxTime;
    private String precip;
    private String type;

    public String getFxTime() {
        return fxTime;
    }

    public void setFxTime(String fxTime) {
        this.fxTime = fxTime;
    }

    public String getPrecip() {
        return precip;
    }

    public void setPrecip(String precip) {
        this.precip = precip;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
