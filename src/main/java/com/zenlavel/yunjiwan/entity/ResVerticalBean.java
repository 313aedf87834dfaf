/*
 * Immutable once built: the address is set only in the constructor and never changed afterwards.
 */
package com.zenlavel.yunjiwan.entity;

/**
 * 壁纸列表中的一张图片
 */
public class ResVerticalBean {

    /** 图片地址，交给 CoilHelper 加载 */
    private String img;

    public ResVerticalBean(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
