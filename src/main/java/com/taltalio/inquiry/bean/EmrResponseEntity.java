package com.taltalio.inquiry.bean;

import java.io.Serializable;

/**
 * 电子病历查询结果 (ihp-gateway/api/medical/getMedRecore)。
 * Callers use it only as the param type of the response; no field is read yet, so it declares
 * none. Add the fields when the screen that reads them comes.
 */
public class EmrResponseEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
