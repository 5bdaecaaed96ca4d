package com.taltalio.inquiry.bean;

/**
 * 症状标签
 */
public class ZzTagEntity {
    private String name;
    private boolean choose;

    public String getName() {
        return name;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
