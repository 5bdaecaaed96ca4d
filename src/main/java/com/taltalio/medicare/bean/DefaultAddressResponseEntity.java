/*
 * Response whose result wraps a single default address as an AddressResponseEntity.AddressEntity,
 * held in a data field.
 */
package com.taltalio.medicare.bean;

public class DefaultAddressResponseEntity extends BaseResponse<DefaultAddressResponseEntity.DefaultAddressEntity> {

    public static class DefaultAddressEntity {

        /**
         * data : {}
         */

        private AddressResponseEntity.AddressEntity data;

        /**
         * Returns null when the reply held no data object.
         */
        public AddressResponseEntity.AddressEntity getData() {
            return data;
        }

        public void setData(AddressResponseEntity.AddressEntity data) {
            this.data = data;
        }

    }
}
