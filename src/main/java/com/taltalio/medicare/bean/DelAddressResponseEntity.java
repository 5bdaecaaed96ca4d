package com.taltalio.medicare.bean;

/**
 * 删除地址
 */
public class DelAddressResponseEntity extends BaseResponse<DelAddressResponseEntity.DelAddressEntity> {

    public static class DelAddressEntity {
    }
}
