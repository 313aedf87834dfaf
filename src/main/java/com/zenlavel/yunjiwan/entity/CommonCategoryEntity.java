/*
 * Holds an id, a name and a count, all given only at construction and with no setters to change
 * them.
 */
package com.zenlavel.yunjiwan.entity;

/**
 * 通用分类：id、名称和数量
 */
public class CommonCategoryEntity {

    private int id;
    private String name;
    private long count;

    public CommonCategoryEntity(int id, String name, long count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }
}
