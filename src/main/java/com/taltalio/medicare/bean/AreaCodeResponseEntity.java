/*
 * Wraps a response whose result is a list of area codes, each carrying a code, a display name and
 * a count.
 */
package com.taltalio.medicare.bean;

import java.util.List;

public class AreaCodeResponseEntity extends BaseResponse<List<AreaCodeResponseEntity.AreaCodeEntity>>{
    public static class AreaCodeEntity {
        /**
         * areaCode : 440114
         * areaName : 某某县
         * count : 0
         */

        private String areaCode;
        private String areaName;
        /**
         * An int, so it reads 0 when never set, the same as a true count of 0, as in the sample
         * above.
         */
        private int count;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getCount() {
            return count;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
