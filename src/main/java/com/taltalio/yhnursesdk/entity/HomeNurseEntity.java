/*
 * Holds one grouped snapshot for a nurse: a CountBean of integer tallies, a NurseBean profile, and
 * two lists of order records with different shapes, OrdersBean and OrdersEndBean. Every type here
 * is a plain container with only the default constructor, private fields and a matching getter and
 * setter per field, and none of them validates, copies or derives anything. Instances start empty
 * and are filled through setters in any order. Getters return whatever was last stored, or the
 * Java default (null, 0, 0.0) if nothing was. The nested classes are static, so each can be
 * created without an outer HomeNurseEntity.
 */
package com.taltalio.yhnursesdk.entity;

import java.io.Serializable;
import java.util.List;

public class HomeNurseEntity {

    /**
     * Null until setCount is called, so callers reading getCount().getFinishCount() on a fresh
     * instance get a NullPointerException rather than a zero.
     */
    private CountBean count;
    private NurseBean nurse;
    /**
     * Stays null, not an empty list, when setOrders was never called, so callers must check for
     * null before iterating.
     */
    private List<OrdersBean> orders;
    /**
     * Kept separately from orders and typed differently; nothing moves or copies entries between
     * the two lists.
     */
    private List<OrdersEndBean> ordersEnd;

    public CountBean getCount() {
        return count;
    }

    public NurseBean getNurse() {
        return nurse;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public List<OrdersEndBean> getOrdersEnd() {
        return ordersEnd;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public void setNurse(NurseBean nurse) {
        this.nurse = nurse;
    }

    /**
     * Stores the caller's list reference as-is, so adding to that list afterwards also changes
     * what getOrders returns; passing null is accepted.
     */
    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * Same reference-storing behaviour as setOrders: no copy is made and null is accepted.
     */
    public void setOrdersEnd(List<OrdersEndBean> ordersEnd) {
        this.ordersEnd = ordersEnd;
    }

    /**
     * Six independent int tallies that all default to 0; setting one never adjusts another, so any
     * total or relation between them must be kept by the caller.
     */
    public static class CountBean {

        private int waitAssignCount;
        private int finishCount;
        private int cancelCount;
        private int noReadCount;
        /**
         * Read and write noEvaulteCount and noReadEvaulteCount only through their own accessors,
         * because each field is stored separately.
         */
        private int noEvaulteCount;
        private int noReadEvaulteCount;

        public int getWaitAssignCount() {
            return waitAssignCount;
        }

        public int getFinishCount() {
            return finishCount;
        }

        public int getCancelCount() {
            return cancelCount;
        }

        public int getNoReadCount() {
            return noReadCount;
        }

        public int getNoEvaulteCount() {
            return noEvaulteCount;
        }

        public int getNoReadEvaulteCount() {
            return noReadEvaulteCount;
        }

        public void setWaitAssignCount(int waitAssignCount) {
            this.waitAssignCount = waitAssignCount;
        }

        public void setFinishCount(int finishCount) {
            this.finishCount = finishCount;
        }

        public void setCancelCount(int cancelCount) {
            this.cancelCount = cancelCount;
        }

        public void setNoReadCount(int noReadCount) {
            this.noReadCount = noReadCount;
        }

        public void setNoEvaulteCount(int noEvaulteCount) {
            this.noEvaulteCount = noEvaulteCount;
        }

        public void setNoReadEvaulteCount(int noReadEvaulteCount) {
            this.noReadEvaulteCount = noReadEvaulteCount;
        }
    }

    /**
     * String fields stay null and numeric fields stay 0 until set, so a fresh NurseBean reports
     * yearsOfPractice 0 and workStartTime 0.
     */
    public static class NurseBean {

        private String departName;
        private String goodAtProjects;
        /**
         * Stored as a long, while headImgUrl is a String; neither value is converted into or
         * checked against the other.
         */
        private long headAddress;
        private String headImgUrl;
        private String id;
        private String phone;
        private String realName;
        private String tenantId;
        /**
         * workStartTime and yearsOfPractice are held independently, so setting workStartTime
         * leaves yearsOfPractice unchanged; nothing here computes one from the other.
         */
        private long workStartTime;
        private int yearsOfPractice;

        public String getDepartName() {
            return departName;
        }

        public String getGoodAtProjects() {
            return goodAtProjects;
        }

        public long getHeadAddress() {
            return headAddress;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getRealName() {
            return realName;
        }

        public String getTenantId() {
            return tenantId;
        }

        public long getWorkStartTime() {
            return workStartTime;
        }

        public int getYearsOfPractice() {
            return yearsOfPractice;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public void setGoodAtProjects(String goodAtProjects) {
            this.goodAtProjects = goodAtProjects;
        }

        public void setHeadAddress(long headAddress) {
            this.headAddress = headAddress;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setWorkStartTime(long workStartTime) {
            this.workStartTime = workStartTime;
        }

        public void setYearsOfPractice(int yearsOfPractice) {
            this.yearsOfPractice = yearsOfPractice;
        }
    }

    /**
     * The only nested type that implements Serializable. All its fields are Strings or primitives,
     * so an instance can be written through Java serialization. Adding a field of a
     * non-serializable type would make writing fail with NotSerializableException.
     */
    public static class OrdersBean implements Serializable  {

        private String address;
        private String id;
        /**
         * An int that defaults to 0, so an age that was never set cannot be told apart from an
         * explicit 0.
         */
        private int patientAge;
        private String patientId;
        private String patientName;
        /**
         * Plain int with no range check; a never-set position reads as 0.
         */
        private int position;
        /**
         * Kept as raw Strings together with serviceTime; no parsing or format check happens here,
         * so any text is accepted.
         */
        private String serviceDate;
        private String serviceMasterId;
        private String serviceName;
        private String servicePic;
        private String serviceTime;
        /**
         * Any String, including null, is accepted; no allowed set of status values is enforced.
         */
        private String status;
        private String symptomDesc;
        /**
         * Held as a double with no rounding or scale applied, so any formatting to a fixed number
         * of decimals is left to the caller.
         */
        private double totalPayAmount;

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public int getPatientAge() {
            return patientAge;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public int getPosition() {
            return position;
        }

        public String getServiceDate() {
            return serviceDate;
        }

        public String getServiceMasterId() {
            return serviceMasterId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServicePic() {
            return servicePic;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public String getStatus() {
            return status;
        }

        public String getSymptomDesc() {
            return symptomDesc;
        }

        public double getTotalPayAmount() {
            return totalPayAmount;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPatientAge(int patientAge) {
            this.patientAge = patientAge;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setServiceDate(String serviceDate) {
            this.serviceDate = serviceDate;
        }

        public void setServiceMasterId(String serviceMasterId) {
            this.serviceMasterId = serviceMasterId;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServicePic(String servicePic) {
            this.servicePic = servicePic;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSymptomDesc(String symptomDesc) {
            this.symptomDesc = symptomDesc;
        }

        public void setTotalPayAmount(double totalPayAmount) {
            this.totalPayAmount = totalPayAmount;
        }
    }

    /**
     * Shares several fields with OrdersBean (address, id, patient fields, status, symptomDesc,
     * totalPayAmount) but has no common supertype and is not Serializable. A field meant for both
     * must be added to each class by hand.
     */
    public static class OrdersEndBean {

        private String address;
        /**
         * Stored as a String exactly as set; no date arithmetic is performed here.
         */
        private String dayDff;
        private String id;
        private int patientAge;
        private String patientId;
        private String patientName;
        /**
         * patientPhone and sexName exist only on this bean, so code converting from OrdersBean has
         * no source for them.
         */
        private String patientPhone;
        private String sexName;
        private String status;
        private String symptomDesc;
        private double totalPayAmount;

        public String getAddress() {
            return address;
        }

        public String getDayDff() {
            return dayDff;
        }

        public String getId() {
            return id;
        }

        public int getPatientAge() {
            return patientAge;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPatientPhone() {
            return patientPhone;
        }

        public String getSexName() {
            return sexName;
        }

        public String getStatus() {
            return status;
        }

        public String getSymptomDesc() {
            return symptomDesc;
        }

        public double getTotalPayAmount() {
            return totalPayAmount;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDayDff(String dayDff) {
            this.dayDff = dayDff;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPatientAge(int patientAge) {
            this.patientAge = patientAge;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPatientPhone(String patientPhone) {
            this.patientPhone = patientPhone;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSymptomDesc(String symptomDesc) {
            this.symptomDesc = symptomDesc;
        }

        public void setTotalPayAmount(double totalPayAmount) {
            this.totalPayAmount = totalPayAmount;
        }
    }
}
