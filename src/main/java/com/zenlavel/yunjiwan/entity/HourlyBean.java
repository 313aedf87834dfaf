/*
 * Holds one forecast hour as plain strings filled through setters, with no parsing or checks, so a
 * field missing from the input stays null. Readings such as temperature, humidity, pressure and
 * precipitation chance are text; any arithmetic or ordering must parse them first, since as
 * strings "10" sorts before "9". Each getter returns exactly what its setter stored, so the object
 * only carries data from the parser to the display.
 */
package com.zenlavel.yunjiwan.entity;

/**
 * 逐小时天气预报的一小时（v7/weather/24h 的 hourly 数组元素）
 */
public class HourlyBean {

    private String fxTime;
    private String temp;
    private String icon;
    private String text;
    /**
     * The four wind fields describe the same wind in different forms and are set independently, so
     * nothing here keeps them consistent.
     */
    private String wind360;
    private String windDir;
    private String windScale;
    private String windSpeed;
    private String humidity;
    /**
     * Stored as text like the other readings, so a chart or comparison has to convert it to a
     * number before use.
     */
    private String pop;
    private String pressure;
    private String cloud;
    private String dew;

    public String getFxTime() {
        return fxTime;
    }

    public void setFxTime(String fxTime) {
        this.fxTime = fxTime;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getWind360() {
        return wind360;
    }

    public void setWind360(String wind360) {
        this.wind360 = wind360;
    }

    public String getWindDir() {
        return windDir;
    }

    public void setWindDir(String windDir) {
        this.windDir = windDir;
    }

    public String getWindScale() {
        return windScale;
    }

    public void setWindScale(String windScale) {
        this.windScale = windScale;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getPop() {
        return pop;
    }

    public void setPop(String pop) {
        this.pop = pop;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getCloud() {
        return cloud;
    }

    public void setCloud(String cloud) {
        this.cloud = cloud;
    }

    public String getDew() {
        return dew;
    }

    public void setDew(String dew) {
        this.dew = dew;
    }
}
