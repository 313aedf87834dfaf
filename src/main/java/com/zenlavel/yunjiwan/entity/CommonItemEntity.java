/*
 * Built in one of two shapes, an icon menu entry or a choice with a value and a selected flag;
 * fields of the other shape keep their defaults of null, 0 or false.
 */
package com.zenlavel.yunjiwan.entity;

import android.graphics.drawable.Drawable;

/**
 * 通用选项：带图标的菜单项，或带取值的排序选项
 */
public class CommonItemEntity {

    private int id;
    private String name;
    private Drawable mDrawable;
    /** 选项对应的取值，例如排序方式 "price_asc" */
    private String value;
    private boolean selected;

    public CommonItemEntity(int id, String name, Drawable drawable) {
        this.id = id;
        this.name = name;
        this.mDrawable = drawable;
    }

    public CommonItemEntity(int id, String name, String value, boolean selected) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Drawable getmDrawable() {
        return mDrawable;
    }
}
