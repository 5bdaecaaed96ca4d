package com.taltalio.fjhospital2.doctor.ca.mvp.model.entity;

import java.io.Serializable;

/**
 * CA 修改手机号/删除用户的返回 (CaApi); its fields come with the CA screens that read them.
 */
public class Result implements Serializable {
}
