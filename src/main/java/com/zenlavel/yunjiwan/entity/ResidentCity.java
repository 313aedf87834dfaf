/*
 * Extends LitePalSupport, so each instance maps to one database row and gains LitePal's save and
 * delete calls. Only location has a getter; the other three columns are written through setters
 * and read back by database queries.
 */
package com.zenlavel.yunjiwan.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 常用城市，存在 LitePal 数据库中；字段名即列名
 */
public class ResidentCity extends LitePalSupport {

    private String location;
    private String parent_city;
    private String admin_area;
    private String cnty;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setParent_city(String parent_city) {
        this.parent_city = parent_city;
    }

    public void setAdmin_area(String admin_area) {
        this.admin_area = admin_area;
    }

    public void setCnty(String cnty) {
        this.cnty = cnty;
    }
}
