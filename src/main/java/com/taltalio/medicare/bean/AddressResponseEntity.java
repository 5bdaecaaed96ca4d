package com.taltalio.medicare.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址
 */
public class AddressResponseEntity extends BaseResponse<AddressResponseEntity.ContentBean> {

    public static class ContentBean {
        private List<AddressEntity> content;

        public List<AddressEntity> getContent() {
            return content;
        }

        public void setContent(List<AddressEntity> content) {
            this.content = content;
        }
    }

    public static class AddressEntity implements Serializable {
        private int id;
        private String address;
        private String name;
        private String mobile;
        private String areaName;
        private String areaCode;
        /**
         * "1" 默认地址，"2" 非默认
         */
        private String isDefault;

        public int getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public boolean isDefault() {
            return "1".equals(isDefault);
        }
    }
}
