/*
 * One immutable row for the today detail list: an icon resource, a label and a value, all fixed at
 * construction.
 */
package com.zenlavel.yunjiwan.entity;

/**
 * 今日详情列表中的一行：图标、名称和数值
 */
public class TodayDetailBean {

    private int icon;
    private String name;
    private String value;

    /**
     * @param icon  drawable 资源 id
     */
    public TodayDetailBean(int icon, String name, String value) {
        this.icon = icon;
        this.name = name;
        this.value = value;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
