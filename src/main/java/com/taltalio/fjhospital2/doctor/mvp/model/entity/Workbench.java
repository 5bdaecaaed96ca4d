package com.taltalio.fjhospital2.doctor.mvp.model.entity;

/**
 * 工作台入口: 图标与名称
 */
public class Workbench {
    private final int icon;
    private final String name;

    public Workbench(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
