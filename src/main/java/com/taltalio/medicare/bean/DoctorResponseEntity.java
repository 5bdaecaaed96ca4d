/*
 * Models a doctor lookup result as plain Java beans: DoctorResponseEntity binds BaseResponse's
 * type parameter to DoctorResponse, DoctorResponse holds a list of DoctorEntity records, and each
 * DoctorEntity carries one staff member's profile as text fields. No member validates, converts or
 * defaults anything, so every getter returns exactly what its setter last stored, null included.
 * Objects are filled through the setters in any order and read back through the getters, and no
 * state is shared between instances.
 */
package com.taltalio.medicare.bean;

import java.util.List;

/**
 * The generic argument is the nested DoctorResponse, so the payload type seen through BaseResponse
 * is a holder of a doctor list rather than a single doctor.
 */
public class DoctorResponseEntity extends BaseResponse<DoctorResponseEntity.DoctorResponse> {

  /**
   * One staff record with only String fields. Unlike the beans in the drug store and hospital
   * files, it does not implement Serializable. Its getters also never turn null into an empty
   * string, so callers must null-check any value they display or compare.
   */
  public static class DoctorEntity {

    /**
     * Values whose names suggest counts, flags, dates or identifiers (checkFlowSum,
     * waitCheckFlowNum, isOnline, birthday, id) are still kept as raw strings. Any parsing into
     * numbers, booleans or dates happens outside this class and must cope with null or non-numeric
     * text. Every field starts as null until its setter is called.
     */
    private String alipayAccount, birthday, certUrl, checkFlowSum, cityId, deptId, deptName,
        doctorSkill, email,
        extDeptId, extDeptName, extDoctorId, extHospId, gender, gradSchool, hospId, hospName,
        id, idNo, imId, imgUrl, introduce, isOnline, locationCity, name, nation, nativePlace,
        phone, platId, platName, postCode, postLevel,
        postName, professionType, qqNo, qualificationUrl,
        source, spell, staffNo, technical, technicalTitle,
        userLoginId, waitCheckFlowNum, workUnit, wxNo;

    public String getAlipayAccount() {
      return alipayAccount;
    }

    public String getBirthday() {
      return birthday;
    }

    public String getCertUrl() {
      return certUrl;
    }

    /**
     * Returned as the stored string, not a number, so a caller wanting arithmetic has to parse it
     * and handle null.
     */
    public String getCheckFlowSum() {
      return checkFlowSum;
    }

    public String getCityId() {
      return cityId;
    }

    public String getDeptId() {
      return deptId;
    }

    public String getDeptName() {
      return deptName;
    }

    public String getDoctorSkill() {
      return doctorSkill;
    }

    public String getEmail() {
      return email;
    }

    public String getExtDeptId() {
      return extDeptId;
    }

    public String getExtDeptName() {
      return extDeptName;
    }

    public String getExtDoctorId() {
      return extDoctorId;
    }

    public String getExtHospId() {
      return extHospId;
    }

    public String getGender() {
      return gender;
    }

    public String getGradSchool() {
      return gradSchool;
    }

    public String getHospId() {
      return hospId;
    }

    public String getHospName() {
      return hospName;
    }

    /**
     * Kept separate from extDoctorId, userLoginId, staffNo and imId, since the class does not link
     * these identifiers and setting one never updates another.
     */
    public String getId() {
      return id;
    }

    public String getIdNo() {
      return idNo;
    }

    public String getImId() {
      return imId;
    }

    public String getImgUrl() {
      return imgUrl;
    }

    public String getIntroduce() {
      return introduce;
    }

    /**
     * A String rather than a boolean, so there is no built-in false default. An unset record
     * returns null here, and comparisons must use the exact text stored.
     */
    public String getIsOnline() {
      return isOnline;
    }

    public String getLocationCity() {
      return locationCity;
    }

    public String getName() {
      return name;
    }

    public String getNation() {
      return nation;
    }

    public String getNativePlace() {
      return nativePlace;
    }

    public String getPhone() {
      return phone;
    }

    public String getPlatId() {
      return platId;
    }

    public String getPlatName() {
      return platName;
    }

    public String getPostCode() {
      return postCode;
    }

    public String getPostLevel() {
      return postLevel;
    }

    public String getPostName() {
      return postName;
    }

    public String getProfessionType() {
      return professionType;
    }

    public String getQqNo() {
      return qqNo;
    }

    public String getQualificationUrl() {
      return qualificationUrl;
    }

    public String getSource() {
      return source;
    }

    public String getSpell() {
      return spell;
    }

    public String getStaffNo() {
      return staffNo;
    }

    public String getTechnical() {
      return technical;
    }

    public String getTechnicalTitle() {
      return technicalTitle;
    }

    public String getUserLoginId() {
      return userLoginId;
    }

    /**
     * Like getCheckFlowSum, this count-like value stays text and may be null.
     */
    public String getWaitCheckFlowNum() {
      return waitCheckFlowNum;
    }

    public String getWorkUnit() {
      return workUnit;
    }

    public String getWxNo() {
      return wxNo;
    }

    /**
     * Setters assign directly with no trimming or checks, so passing null clears the field back to
     * its initial state.
     */
    public void setAlipayAccount(String alipayAccount) {
      this.alipayAccount = alipayAccount;
    }

    public void setBirthday(String birthday) {
      this.birthday = birthday;
    }

    public void setCertUrl(String certUrl) {
      this.certUrl = certUrl;
    }

    public void setCheckFlowSum(String checkFlowSum) {
      this.checkFlowSum = checkFlowSum;
    }

    public void setCityId(String cityId) {
      this.cityId = cityId;
    }

    public void setDeptId(String deptId) {
      this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
      this.deptName = deptName;
    }

    public void setDoctorSkill(String doctorSkill) {
      this.doctorSkill = doctorSkill;
    }

    public void setEmail(String email) {
      this.email = email;
    }

    public void setExtDeptId(String extDeptId) {
      this.extDeptId = extDeptId;
    }

    public void setExtDeptName(String extDeptName) {
      this.extDeptName = extDeptName;
    }

    public void setExtDoctorId(String extDoctorId) {
      this.extDoctorId = extDoctorId;
    }

    public void setExtHospId(String extHospId) {
      this.extHospId = extHospId;
    }

    public void setGender(String gender) {
      this.gender = gender;
    }

    public void setGradSchool(String gradSchool) {
      this.gradSchool = gradSchool;
    }

    public void setHospId(String hospId) {
      this.hospId = hospId;
    }

    public void setHospName(String hospName) {
      this.hospName = hospName;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setIdNo(String idNo) {
      this.idNo = idNo;
    }

    public void setImId(String imId) {
      this.imId = imId;
    }

    public void setImgUrl(String imgUrl) {
      this.imgUrl = imgUrl;
    }

    public void setIntroduce(String introduce) {
      this.introduce = introduce;
    }

    public void setIsOnline(String isOnline) {
      this.isOnline = isOnline;
    }

    public void setLocationCity(String locationCity) {
      this.locationCity = locationCity;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setNation(String nation) {
      this.nation = nation;
    }

    public void setNativePlace(String nativePlace) {
      this.nativePlace = nativePlace;
    }

    public void setPhone(String phone) {
      this.phone = phone;
    }

    public void setPlatId(String platId) {
      this.platId = platId;
    }

    public void setPlatName(String platName) {
      this.platName = platName;
    }

    public void setPostCode(String postCode) {
      this.postCode = postCode;
    }

    public void setPostLevel(String postLevel) {
      this.postLevel = postLevel;
    }

    public void setPostName(String postName) {
      this.postName = postName;
    }

    public void setProfessionType(String professionType) {
      this.professionType = professionType;
    }

    public void setQqNo(String qqNo) {
      this.qqNo = qqNo;
    }

    public void setQualificationUrl(String qualificationUrl) {
      this.qualificationUrl = qualificationUrl;
    }

    public void setSource(String source) {
      this.source = source;
    }

    public void setSpell(String spell) {
      this.spell = spell;
    }

    public void setStaffNo(String staffNo) {
      this.staffNo = staffNo;
    }

    public void setTechnical(String technical) {
      this.technical = technical;
    }

    public void setTechnicalTitle(String technicalTitle) {
      this.technicalTitle = technicalTitle;
    }

    public void setUserLoginId(String userLoginId) {
      this.userLoginId = userLoginId;
    }

    public void setWaitCheckFlowNum(String waitCheckFlowNum) {
      this.waitCheckFlowNum = waitCheckFlowNum;
    }

    public void setWorkUnit(String workUnit) {
      this.workUnit = workUnit;
    }

    public void setWxNo(String wxNo) {
      this.wxNo = wxNo;
    }
  }

  /**
   * Payload wrapper whose only content is the doctor list; unlike HospSummaryEntity, it carries no
   * paging totals.
   */
  public static class DoctorResponse {
    /**
     * Starts as null rather than empty, so code iterating it must guard against null as well as an
     * empty list.
     */
    private List<DoctorEntity> staffInfoList;

    /**
     * Returns the stored list reference itself, so changes made through it are visible to every
     * holder of this DoctorResponse.
     */
    public List<DoctorEntity> getStaffInfoList() {
      return staffInfoList;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show through getStaffInfoList.
     */
    public void setStaffInfoList(List<DoctorEntity> staffInfoList) {
      this.staffInfoList = staffInfoList;
    }

  }
}
