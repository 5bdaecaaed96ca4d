package com.taltalio.fjhospital2.doctor.login.mvp.model.entity;

import java.io.Serializable;

/**
 * 描述：验证码返回bean类
 */
public class CodeEntity implements Serializable {
}
