package com.taltalio.medicare.listener;

import com.taltalio.medicare.bean.RespBean;

public interface PayResultListener {
    void payResult(RespBean respBean);
}
