/*
 * Holds one life index entry as four strings filled through setters; nothing is checked, so an
 * absent field stays null and level is text rather than a number.
 */
package com.zenlavel.yunjiwan.entity;

/**
 * 一条生活指数（v7/indices/1d 的 daily 数组元素）
 */
public class LifeEntity {

    private String name;
    private String text;
    private String type;
    private String level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
