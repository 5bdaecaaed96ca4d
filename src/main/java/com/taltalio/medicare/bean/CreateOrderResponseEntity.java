package com.taltalio.medicare.bean;

/**
 * 下单
 */
public class CreateOrderResponseEntity extends BaseResponse<CreateOrderResponseEntity.Data> {

    public static class Data {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
