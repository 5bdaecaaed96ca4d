/*
 * Models the drug store offers for a prescription: DrugStoreResponseEntity binds BaseResponse to
 * DrugStoreEntity, which pairs a list of DrugListBean offers with the prescription details, and
 * each offer lists its RecipeDrugListBean drug lines. Most String getters replace null with an
 * empty string so display code can use them directly. The two *Double getters turn fee text into
 * numbers that fall back to 0. getType rewrites its stored code into a label instead of returning
 * the code itself.
 */
package com.taltalio.medicare.bean;

import java.io.Serializable;
import java.util.List;

public class DrugStoreResponseEntity extends
    BaseResponse<DrugStoreResponseEntity.DrugStoreEntity> {

  /**
   * One drug line of a store offer. Every String getter returns "" for null and the four numeric
   * fields are primitives, so no getter here returns null; an unset price or quantity reads as 0.
   */
  public static class RecipeDrugListBean implements Serializable {

    private String cfhao0, dcyydw, fpxmbh, gytj00, jx0000, orderDetailId, orderId,
        qyzl00, qyzldw, sfybxm, sptxbm, stockType, xmbh00, xmdw00, xmgg00, xmmc00,
        ybxmbh, ylts00, ypgs00, yppl00, yptb00, ypyf00, ypyl00, ysxm00;
    /**
     * These two amounts are already doubles, unlike the fee strings of DrugListBean, so they need
     * no parsing and cannot fail. The cost is that an absent value cannot be told apart from a
     * real 0.0.
     */
    private double xmdj00, xmje00;
    /**
     * Primitive ints default to 0, so a getter returning 0 may mean either zero or never set.
     */
    private int xmsl00, ypts00;

    /**
     * The setter still stores null, so only the read is rewritten to ""; every String getter in
     * this class follows the same pattern.
     */
    public String getCfhao0() {
      return null == cfhao0 ? "" : cfhao0;
    }

    public String getDcyydw() {
      return null == dcyydw ? "" : dcyydw;
    }

    public String getFpxmbh() {
      return null == fpxmbh ? "" : fpxmbh;
    }

    public String getGytj00() {
      return null == gytj00 ? "" : gytj00;
    }

    public String getJx0000() {
      return null == jx0000 ? "" : jx0000;
    }

    public String getOrderDetailId() {
      return null == orderDetailId ? "" : orderDetailId;
    }

    public String getOrderId() {
      return null == orderId ? "" : orderId;
    }

    public String getQyzl00() {
      return null == qyzl00 ? "" : qyzl00;
    }

    public String getQyzldw() {
      return null == qyzldw ? "" : qyzldw;
    }

    public String getSfybxm() {
      return null == sfybxm ? "" : sfybxm;
    }

    public String getSptxbm() {
      return null == sptxbm ? "" : sptxbm;
    }

    public String getStockType() {
      return null == stockType ? "" : stockType;
    }

    public String getXmbh00() {
      return null == xmbh00 ? "" : xmbh00;
    }

    public double getXmdj00() {
      return xmdj00;
    }

    public String getXmdw00() {
      return null == xmdw00 ? "" : xmdw00;
    }

    public String getXmgg00() {
      return null == xmgg00 ? "" : xmgg00;
    }

    public double getXmje00() {
      return xmje00;
    }

    public String getXmmc00() {
      return null == xmmc00 ? "" : xmmc00;
    }

    public int getXmsl00() {
      return xmsl00;
    }

    public String getYbxmbh() {
      return null == ybxmbh ? "" : ybxmbh;
    }

    public String getYlts00() {
      return null == ylts00 ? "" : ylts00;
    }

    public String getYpgs00() {
      return null == ypgs00 ? "" : ypgs00;
    }

    public String getYppl00() {
      return null == yppl00 ? "" : yppl00;
    }

    public String getYptb00() {
      return null == yptb00 ? "" : yptb00;
    }

    public int getYpts00() {
      return ypts00;
    }

    public String getYpyf00() {
      return null == ypyf00 ? "" : ypyf00;
    }

    public String getYpyl00() {
      return null == ypyl00 ? "" : ypyl00;
    }

    public String getYsxm00() {
      return null == ysxm00 ? "" : ysxm00;
    }

    public void setCfhao0(String cfhao0) {
      this.cfhao0 = cfhao0;
    }

    public void setDcyydw(String dcyydw) {
      this.dcyydw = dcyydw;
    }

    public void setFpxmbh(String fpxmbh) {
      this.fpxmbh = fpxmbh;
    }

    public void setGytj00(String gytj00) {
      this.gytj00 = gytj00;
    }

    public void setJx0000(String jx0000) {
      this.jx0000 = jx0000;
    }

    public void setOrderDetailId(String orderDetailId) {
      this.orderDetailId = orderDetailId;
    }

    public void setOrderId(String orderId) {
      this.orderId = orderId;
    }

    public void setQyzl00(String qyzl00) {
      this.qyzl00 = qyzl00;
    }

    public void setQyzldw(String qyzldw) {
      this.qyzldw = qyzldw;
    }

    public void setSfybxm(String sfybxm) {
      this.sfybxm = sfybxm;
    }

    public void setSptxbm(String sptxbm) {
      this.sptxbm = sptxbm;
    }

    public void setStockType(String stockType) {
      this.stockType = stockType;
    }

    public void setXmbh00(String xmbh00) {
      this.xmbh00 = xmbh00;
    }

    public void setXmdj00(double xmdj00) {
      this.xmdj00 = xmdj00;
    }

    public void setXmdw00(String xmdw00) {
      this.xmdw00 = xmdw00;
    }

    public void setXmgg00(String xmgg00) {
      this.xmgg00 = xmgg00;
    }

    public void setXmje00(double xmje00) {
      this.xmje00 = xmje00;
    }

    public void setXmmc00(String xmmc00) {
      this.xmmc00 = xmmc00;
    }

    public void setXmsl00(int xmsl00) {
      this.xmsl00 = xmsl00;
    }

    public void setYbxmbh(String ybxmbh) {
      this.ybxmbh = ybxmbh;
    }

    public void setYlts00(String ylts00) {
      this.ylts00 = ylts00;
    }

    public void setYpgs00(String ypgs00) {
      this.ypgs00 = ypgs00;
    }

    public void setYppl00(String yppl00) {
      this.yppl00 = yppl00;
    }

    public void setYptb00(String yptb00) {
      this.yptb00 = yptb00;
    }

    public void setYpts00(int ypts00) {
      this.ypts00 = ypts00;
    }

    public void setYpyf00(String ypyf00) {
      this.ypyf00 = ypyf00;
    }

    public void setYpyl00(String ypyl00) {
      this.ypyl00 = ypyl00;
    }

    public void setYsxm00(String ysxm00) {
      this.ysxm00 = ysxm00;
    }
  }

  /**
   * One store's offer, with fees kept as text and numeric views provided only for packageFee and
   * realFee. getOpeningTime is the only String getter here that can return null, and
   * getRecipeDrugList also returns its field as stored.
   */
  public static class DrugListBean implements Serializable {
    private String consumeAppId, distance, drugStore, openingTime, originFee, packageFee, realFee,
        totalFee, type;
    private List<RecipeDrugListBean> recipeDrugList;

    public String getConsumeAppId() {
      return consumeAppId == null ? "" : consumeAppId;
    }

    public String getDistance() {
      return distance == null ? "" : distance;
    }

    public String getDrugStore() {
      return drugStore == null ? "" : drugStore;
    }

    /**
     * Returns null when unset, unlike its neighbours, so callers must check before displaying or
     * concatenating.
     */
    public String getOpeningTime() {
      return openingTime;
    }

    public String getOriginFee() {
      return originFee == null ? "" : originFee;
    }

    public String getPackageFee() {
      return packageFee == null ? "" : packageFee;
    }

    /**
     * Null returns 0 without parsing; otherwise Double.parseDouble is tried, and any failure
     * prints a stack trace and returns 0. For example, "8.50" gives 8.5, while "" or "free" both
     * throw inside parseDouble and end as 0, so a result of 0 does not separate a real zero fee
     * from bad text.
     */
    public double getPackageFeeDouble() {
      if (packageFee == null) {
        return 0;
      }
      try {
        return Double.parseDouble(packageFee);
      } catch (Exception e) {
        e.printStackTrace();
        return 0;
      }
    }

    public String getRealFee() {
      return realFee == null ? "" : realFee;
    }

    /**
     * Same rules as getPackageFeeDouble: "12" gives 12.0, and null or unparsable text gives 0.
     * originFee and totalFee have no such numeric view.
     */
    public double getRealFeeDouble() {
      if (realFee == null) {
        return 0;
      }
      try {
        return Double.parseDouble(realFee);
      } catch (Exception e) {
        e.printStackTrace();
        return 0;
      }
    }

    /**
     * May return null, because the field has no default and no null rewrite; the list is returned
     * by reference.
     */
    public List<RecipeDrugListBean> getRecipeDrugList() {
      return recipeDrugList;
    }

    public String getTotalFee() {
      return totalFee == null ? "" : totalFee;
    }

    /**
     * 取药方式  1:全城配送，其他：上门自取
     */
    public String getType() {
      // Null yields an empty string rather than a label, so an unset type shows nothing instead of
      // the pickup label.
      if (type == null) {
        return "";
      }
      // Only the exact string "1" selects the delivery label, so "2", " 1" or "01" all fall
      // through to the pickup label. No getter exposes the raw code, so code that needs it must
      // keep the value it passed to setType.
      return "1".equals(type) ? "全城配送" : "上门自取";
    }

    public void setConsumeAppId(String consumeAppId) {
      this.consumeAppId = consumeAppId;
    }

    public void setDistance(String distance) {
      this.distance = distance;
    }

    public void setDrugStore(String drugStore) {
      this.drugStore = drugStore;
    }

    public void setOpeningTime(String openingTime) {
      this.openingTime = openingTime;
    }

    public void setOriginFee(String originFee) {
      this.originFee = originFee;
    }

    public void setPackageFee(String packageFee) {
      this.packageFee = packageFee;
    }

    public void setRealFee(String realFee) {
      this.realFee = realFee;
    }

    public void setRecipeDrugList(List<RecipeDrugListBean> recipeDrugList) {
      this.recipeDrugList = recipeDrugList;
    }

    public void setTotalFee(String totalFee) {
      this.totalFee = totalFee;
    }

    public void setType(String type) {
      this.type = type;
    }
  }

  /**
   * Top-level payload holding the store offers together with prescription details typed by
   * PrescribeDetailResponseEntity.PrescribeDetailEntity. Both getters return their fields as
   * stored, so either may be null.
   */
  public static class DrugStoreEntity implements Serializable {

    private List<DrugListBean> drugList;
    private PrescribeDetailResponseEntity.PrescribeDetailEntity recipeInfo;

    public List<DrugListBean> getDrugList() {
      return drugList;
    }

    public PrescribeDetailResponseEntity.PrescribeDetailEntity getRecipeInfo() {
      return recipeInfo;
    }

    public void setDrugList(List<DrugListBean> drugList) {
      this.drugList = drugList;
    }

    public void setRecipeInfo(
        PrescribeDetailResponseEntity.PrescribeDetailEntity recipeInfo) {
      this.recipeInfo = recipeInfo;
    }
  }
}
