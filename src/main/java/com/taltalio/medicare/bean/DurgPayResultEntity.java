/*
 * Holds the outcome of a drug payment as a serializable bean: order id, result text and code,
 * total fee, an isSelf flag and the hospital as a HospSummaryResponseEntity.HospInfo. All fields
 * are set and read through plain accessors with no checks.
 */
package com.taltalio.medicare.bean;

import java.io.Serializable;

public class DurgPayResultEntity implements Serializable {

  private String orderId, payResult, totalFee;
  private int resultCode;

  private boolean isSelf;

  private HospSummaryResponseEntity.HospInfo hospInfo;

  public HospSummaryResponseEntity.HospInfo getHospInfo() {
    return hospInfo;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getPayResult() {
    return payResult;
  }

  public int getResultCode() {
    return resultCode;
  }

  public String getTotalFee() {
    return totalFee;
  }

  /**
   * The boolean getter and setSelf follow the JavaBeans is/set pattern, so the bean property name
   * is self, not isSelf.
   */
  public boolean isSelf() {
    return isSelf;
  }

  public void setHospInfo(HospSummaryResponseEntity.HospInfo hospInfo) {
    this.hospInfo = hospInfo;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setPayResult(String payResult) {
    this.payResult = payResult;
  }

  public void setResultCode(int resultCode) {
    this.resultCode = resultCode;
  }

  public void setSelf(boolean self) {
    isSelf = self;
  }

  public void setTotalFee(String totalFee) {
    this.totalFee = totalFee;
  }
}
