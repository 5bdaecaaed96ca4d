/*
 * Holds one top-level region for a picker: a name plus a nested list of cities, each with an area
 * code and a list of area names as plain strings.
 */
package com.taltalio.medicare.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AreaBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    /**
     * Reads the field named city, so this getter and setCityList map to a field that has a
     * different name.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * IPickerViewData hook from the pickerview library: the picker shows the region name as this
     * item's label.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Not an IPickerViewData, so a picker column of cities must take its labels from getName.
     */
    public static class CityBean  {
        private String name;
        private String areaCode;
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
