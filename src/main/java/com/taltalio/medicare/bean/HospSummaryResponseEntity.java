/*
 * Models a paged hospital list: HospSummaryResponseEntity binds BaseResponse to HospSummaryEntity,
 * which holds a page of HospInfo records plus element and page totals. Accessors store and return
 * values unchanged, so nulls pass straight through.
 */
package com.taltalio.medicare.bean;

import java.io.Serializable;
import java.util.List;

public class HospSummaryResponseEntity extends
    BaseResponse<HospSummaryResponseEntity.HospSummaryEntity> {

  /**
   * One hospital record. It implements Serializable, which DurgPayResultEntity needs because it is
   * itself Serializable and holds a HospInfo as a field. Unlike the drug store beans, its getters
   * do not rewrite null to "".
   */
  public static class HospInfo implements Serializable {

    private String accountId, address, aliasName, hospCode, hospLevel, hospName, hospProperty, id,
        medicalIcon, medicalPhoto;

    public String getAccountId() {
      return accountId;
    }

    public String getAddress() {
      return address;
    }

    public String getAliasName() {
      return aliasName;
    }

    public String getHospCode() {
      return hospCode;
    }

    public String getHospLevel() {
      return hospLevel;
    }

    public String getHospName() {
      return hospName;
    }

    public String getHospProperty() {
      return hospProperty;
    }

    public String getId() {
      return id;
    }

    public String getMedicalIcon() {
      return medicalIcon;
    }

    public String getMedicalPhoto() {
      return medicalPhoto;
    }

    public void setAccountId(String accountId) {
      this.accountId = accountId;
    }

    public void setAddress(String address) {
      this.address = address;
    }

    public void setAliasName(String aliasName) {
      this.aliasName = aliasName;
    }

    public void setHospCode(String hospCode) {
      this.hospCode = hospCode;
    }

    public void setHospLevel(String hospLevel) {
      this.hospLevel = hospLevel;
    }

    public void setHospName(String hospName) {
      this.hospName = hospName;
    }

    public void setHospProperty(String hospProperty) {
      this.hospProperty = hospProperty;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setMedicalIcon(String medicalIcon) {
      this.medicalIcon = medicalIcon;
    }

    public void setMedicalPhoto(String medicalPhoto) {
      this.medicalPhoto = medicalPhoto;
    }
  }

  /**
   * Page container in which totalElements and totalPages are ints that read 0 when unset, so an
   * empty result and a missing count look the same. hospList starts as null, not as an empty list.
   */
  public static class HospSummaryEntity {

    private List<HospInfo> hospList;
    private int totalElements, totalPages;

    /**
     * Returns the stored list reference, so every caller sees and shares later changes to it.
     */
    public List<HospInfo> getHospList() {
      return hospList;
    }

    public int getTotalElements() {
      return totalElements;
    }

    public int getTotalPages() {
      return totalPages;
    }

    public void setHospList(List<HospInfo> hospList) {
      this.hospList = hospList;
    }

    public void setTotalElements(int totalElements) {
      this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
      this.totalPages = totalPages;
    }
  }
}
