package com.taltalio.fjhospital2.doctor.core.web;

import android.app.Activity;

import com.taltalio.yhnursesdk.entity.H5ParamsEntity;

/**
 * 临时占位: 录音悬浮窗属于护理模块 (com.taltalio.yhnursesdk.i.RecordFloatManager), 它依赖的
 * EasyFloat 与 RecordManager 随护理模块进入构建。合并护理模块时删除本类, 并在 JsBridgeHandler
 * 中恢复 import com.taltalio.yhnursesdk.i.RecordFloatManager。在此之前 startRecord/stopRecord
 * 只记下参数, 不显示悬浮窗。
 */
class RecordFloatManager {
    private static final RecordFloatManager INSTANCE = new RecordFloatManager();
    private H5ParamsEntity params;

    static RecordFloatManager getInstance() {
        return INSTANCE;
    }

    void setParams(H5ParamsEntity params) {
        this.params = params;
    }

    void showFloat(Activity activity) {
    }

    void dismissFloat() {
        params = null;
    }
}
