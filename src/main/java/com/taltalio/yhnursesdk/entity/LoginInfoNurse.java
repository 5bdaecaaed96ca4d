/*
 * Holds the data for a logged-in account as a tree of mutable objects. The outer holder points to
 * card, nurse, user, messaging and login records, each of them a nested static class. Every type
 * implements Serializable, so the whole tree can be written as one object stream, but only if the
 * two Object-typed fields hold serializable values at run time. Nothing is computed except in
 * UserBean, whose getters for administrativePosition, introduce and postLevel turn null or empty
 * text into a fallback. There is no required call order, and any field left unset stays null.
 */
package com.taltalio.yhnursesdk.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Top-level holder. Each setter stores the reference it is given, not a copy, so nested objects
 * are shared between this holder and whoever passed them in.
 */
public class LoginInfoNurse implements Serializable {
    /**
     * Fixed at 1L, so a stream written by one build can be read back after compatible field
     * changes. Changing this value makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Both balances are kept as text exactly as set. No getter parses or formats them, so any
     * arithmetic needs parsing first, and a null stays null.
     */
    private String availableBalance;
    private String balance;
    /**
     * currentCard and mastertCard are separate references of the same type. Nothing here keeps
     * them equal or distinct, so they may point to one UserCard object or to two.
     */
    private UserCard currentCard;
    /**
     * Declared as Object, so any value can be stored. Serializing this holder throws
     * NotSerializableException if the runtime value here, or in userCardLink, does not implement
     * Serializable.
     */
    private Object family;
    /**
     * One boolean backs two getter/setter pairs, isHasFamily/setHasFamily and
     * isIsHasFamily/setIsHasFamily. A value written through either setter is read back by both
     * getters, and the default is false.
     */
    private boolean isHasFamily;
    private String lstFamilySwitch;
    private UserCard mastertCard;
    private String medicalStaffType;
    private Nurse nurseVO;
    /**
     * This session id is separate from Nurse.sessionId. Neither setter updates the other, so the
     * two can hold different values.
     */
    private String sessionId;
    /**
     * user, userIm and userLogin are independent records. No code here cross-checks their ids,
     * such as UserBean.id against UserLoginBean.id.
     */
    private UserBean user;
    private Object userCardLink;
    private UserImBean userIm;
    private UserLoginBean userLogin;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBalance() {
        return balance;
    }

    public UserCard getCurrentCard() {
        return currentCard;
    }

    public Object getFamily() {
        return family;
    }

    public String getLstFamilySwitch() {
        return lstFamilySwitch;
    }

    public UserCard getMastertCard() {
        return mastertCard;
    }

    public String getMedicalStaffType() {
        return medicalStaffType;
    }

    public Nurse getNurseVO() {
        return nurseVO;
    }

    public String getSessionId() {
        return sessionId;
    }

    public UserBean getUser() {
        return user;
    }

    public Object getUserCardLink() {
        return userCardLink;
    }

    public UserImBean getUserIm() {
        return userIm;
    }

    public UserLoginBean getUserLogin() {
        return userLogin;
    }

    public boolean isHasFamily() {
        return isHasFamily;
    }

    /**
     * Reads the same field as isHasFamily. The two agree because they share the field, not because
     * a value is copied between them.
     */
    public boolean isIsHasFamily() {
        return isHasFamily;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Stores the reference itself, so later changes made through that UserCard object show up via
     * getCurrentCard. Passing the same object to setMastertCard makes both card getters return it.
     */
    public void setCurrentCard(UserCard currentCard) {
        this.currentCard = currentCard;
    }

    public void setFamily(Object family) {
        this.family = family;
    }

    /**
     * Assigns the shared field; setIsHasFamily below has exactly the same effect.
     */
    public void setHasFamily(boolean hasFamily) {
        isHasFamily = hasFamily;
    }

    public void setIsHasFamily(boolean isHasFamily) {
        this.isHasFamily = isHasFamily;
    }

    public void setLstFamilySwitch(String lstFamilySwitch) {
        this.lstFamilySwitch = lstFamilySwitch;
    }

    public void setMastertCard(UserCard mastertCard) {
        this.mastertCard = mastertCard;
    }

    public void setMedicalStaffType(String medicalStaffType) {
        this.medicalStaffType = medicalStaffType;
    }

    public void setNurseVO(Nurse nurseVO) {
        this.nurseVO = nurseVO;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUserCardLink(Object userCardLink) {
        this.userCardLink = userCardLink;
    }

    public void setUserIm(UserImBean userIm) {
        this.userIm = userIm;
    }

    public void setUserLogin(UserLoginBean userLogin) {
        this.userLogin = userLogin;
    }

    /**
     * Card record, used for both the current and the master card of the holder. Every field is
     * text, cardBalance included. detail links to a further record whose cardNo and userInfoId are
     * stored apart from the ones here, with nothing keeping them in step.
     */
    public static class UserCard implements Serializable {
        /**
         * Fixed at 5L. Serialization checks this value per class, so it only has to stay stable
         * for UserCard and need not differ from the other classes' values.
         */
        private static final long serialVersionUID = 5L;

        private String birthday;
        private String cardBalance;
        private String cardId;
        private String cardNo;
        private String cardStatus;
        private String cardType;
        private String certNo;
        private String certType;
        private String createTime;
        private String defaultCardTag;
        /**
         * Null until setDetail is called. It serializes along with the card because UserCardDetail
         * is Serializable as well.
         */
        private UserCardDetail detail;
        private String id;
        private String name;
        private String phone;
        private String selfCardTag;
        private String sex;
        private String updateTime;
        private String userInfoId;

        public String getBirthday() {
            return birthday;
        }

        public String getCardBalance() {
            return cardBalance;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCertNo() {
            return certNo;
        }

        public String getCertType() {
            return certType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDefaultCardTag() {
            return defaultCardTag;
        }

        public UserCardDetail getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSelfCardTag() {
            return selfCardTag;
        }

        public String getSex() {
            return sex;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserInfoId() {
            return userInfoId;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCardBalance(String cardBalance) {
            this.cardBalance = cardBalance;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public void setCertType(String certType) {
            this.certType = certType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDefaultCardTag(String defaultCardTag) {
            this.defaultCardTag = defaultCardTag;
        }

        public void setDetail(UserCardDetail detail) {
            this.detail = detail;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSelfCardTag(String selfCardTag) {
            this.selfCardTag = selfCardTag;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserInfoId(String userInfoId) {
            this.userInfoId = userInfoId;
        }

        /**
         * Static, so it returns 5L without an instance. It reports UserCard's own constant, not
         * the outer class's 1L.
         */
        public static long getSerialVersionUID() {
            return serialVersionUID;
        }

    }

    /**
     * Declares no serialVersionUID, so the JVM derives one from the class shape. Adding, removing
     * or retyping a field changes that value, and instances serialized earlier will no longer read
     * back.
     */
    public static class UserCardDetail implements Serializable {

        private String cardNo;
        private String createTime;
        private String extendParam;
        private String id;
        private String merchName;
        private String name;
        private String updateTime;
        private String userInfoId;
        private String uupUserid;

        public String getCardNo() {
            return cardNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExtendParam() {
            return extendParam;
        }

        public String getId() {
            return id;
        }

        public String getMerchName() {
            return merchName;
        }

        public String getName() {
            return name;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserInfoId() {
            return userInfoId;
        }

        public String getUupUserid() {
            return uupUserid;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExtendParam(String extendParam) {
            this.extendParam = extendParam;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMerchName(String merchName) {
            this.merchName = merchName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserInfoId(String userInfoId) {
            this.userInfoId = userInfoId;
        }

        public void setUupUserid(String uupUserid) {
            this.uupUserid = uupUserid;
        }
    }

    /**
     * Relies on a computed serialVersionUID, the same as UserCardDetail, so any change to its
     * fields also breaks reading of earlier serialized Nurse objects.
     */
    public static class Nurse implements Serializable {

        private String phone;
        private String realname;
        /**
         * Independent of the outer holder's sessionId; setting one leaves the other unchanged.
         */
        private String sessionId;
        private String tenantId;
        private String userId;

        public String getPhone() {
            return phone;
        }

        public String getRealname() {
            return realname;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getUserId() {
            return userId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Profile record for the logged-in user. Most getters return the stored value, null included.
     * The getters for administrativePosition, introduce and postLevel instead substitute text for
     * null or empty values, so those three never return null.
     */
    public static class UserBean implements Serializable {
        private static final long serialVersionUID = 4L;

        /**
         * Every field is text, including counts such as applyCnt and followCnt and flags such as
         * isOnline. None of them is parsed here, so a getter returns whatever string was set, or
         * null.
         */
        private String administrativePosition;
        private String alipayAccount;
        private String applyCnt;
        private String birthday;
        private String caPassword;
        private String caSalt;
        private String certUrl;
        private String cityId;
        private String consultCnt;
        private String costsImage;
        private String costsTel;
        private String costsVideo;
        private String deptId;
        private String deptName;
        private String doctorSkill;   // 擅长
        private String email;
        private String followCnt;
        private String gender;
        private String hospId;
        private String hospName;
        private String id;
        private String idNo;
        private String idType;
        private String imgUrl;
        private String introduce; //简介
        private String isOnline;
        private String locationCity;
        private String name;
        private String nation;   //民族
        private String phone;
        private String platId;
        private String platName;
        /**
         * postCode also serves as the fallback for getPostLevel when postLevel is null or empty.
         */
        private String postCode;
        private String postLevel;
        private String postName;
        private String professionType;
        private String qqNo;
        private String qualificationUrl;
        private String realNameStatus;  //认证状态
        private String serviceStr;
        private String sortNo;
        private String staffNo;
        private String staffType;
        private String technicalCertUrl;
        private String technicalTitle;
        private String workUnit;
        private String wxNo;//微信号

        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so both come back as
         * "". Any other value is returned unchanged, even a single space. For example, null gives
         * "" and "A" gives "A".
         */
        public String getAdministrativePosition() {///行政职务
            if(TextUtils.isEmpty(administrativePosition)){
                return "";

            }
            return administrativePosition;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public String getApplyCnt() {
            return applyCnt;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCaPassword() {
            return caPassword;
        }

        public String getCaSalt() {
            return caSalt;
        }

        public String getCertUrl() {
            return certUrl;
        }

        public String getCityId() {
            return cityId;
        }

        public String getConsultCnt() {
            return consultCnt;
        }

        public String getCostsImage() {
            return costsImage;
        }

        public String getCostsTel() {
            return costsTel;
        }

        public String getCostsVideo() {
            return costsVideo;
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

        public String getFollowCnt() {
            return followCnt;
        }

        public String getGender() {
            return gender;
        }

        public String getHospId() {
            return hospId;
        }

        public String getHospName() {
            return hospName;
        }

        public String getId() {
            return id;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getIdType() {
            return idType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * Same rule as getAdministrativePosition: null or "" becomes "", so this getter never
         * returns null, even though setIntroduce stores null as given.
         */
        public String getIntroduce() {
            if(TextUtils.isEmpty(introduce)){
                return "";

            }
            return introduce;
        }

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

        /**
         * Returns the first non-empty value of postLevel, then postCode, else "". For example,
         * postLevel null and postCode "B2" give "B2"; postLevel "" and postCode "" give "". A
         * postLevel of " " counts as non-empty and is returned.
         */
        public String getPostLevel() {
            if(!TextUtils.isEmpty(postLevel)) {
                return postLevel;
            } else if(!TextUtils.isEmpty(postCode)){
                return postCode;
            } else {
                return "";
            }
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

        public String getRealNameStatus() {
            return realNameStatus;
        }

        public String getServiceStr() {
            return serviceStr;
        }

        public String getSortNo() {
            return sortNo;
        }

        public String getStaffNo() {
            return staffNo;
        }

        public String getStaffType() {
            return staffType;
        }

        public String getTechnicalCertUrl() {
            return technicalCertUrl;
        }

        public String getTechnicalTitle() {
            return technicalTitle;
        }

        public String getWorkUnit() {
            return workUnit;
        }

        public String getWxNo() {
            return wxNo;
        }

        /**
         * Stores the value as given, null included; the switch to "" happens only when it is read
         * back.
         */
        public void setAdministrativePosition(String administrativePosition) {
            this.administrativePosition = administrativePosition;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public void setApplyCnt(String applyCnt) {
            this.applyCnt = applyCnt;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCaPassword(String caPassword) {
            this.caPassword = caPassword;
        }

        public void setCaSalt(String caSalt) {
            this.caSalt = caSalt;
        }

        public void setCertUrl(String certUrl) {
            this.certUrl = certUrl;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setConsultCnt(String consultCnt) {
            this.consultCnt = consultCnt;
        }

        public void setCostsImage(String costsImage) {
            this.costsImage = costsImage;
        }

        public void setCostsTel(String costsTel) {
            this.costsTel = costsTel;
        }

        public void setCostsVideo(String costsVideo) {
            this.costsVideo = costsVideo;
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

        public void setFollowCnt(String followCnt) {
            this.followCnt = followCnt;
        }

        public void setGender(String gender) {
            this.gender = gender;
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

        public void setIdType(String idType) {
            this.idType = idType;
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

        /**
         * Setting postLevel to null or "" does not make getPostLevel return null; that getter then
         * falls back to postCode.
         */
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

        public void setRealNameStatus(String realNameStatus) {
            this.realNameStatus = realNameStatus;
        }

        public void setServiceStr(String serviceStr) {
            this.serviceStr = serviceStr;
        }

        public void setSortNo(String sortNo) {
            this.sortNo = sortNo;
        }

        public void setStaffNo(String staffNo) {
            this.staffNo = staffNo;
        }

        public void setStaffType(String staffType) {
            this.staffType = staffType;
        }

        public void setTechnicalCertUrl(String technicalCertUrl) {
            this.technicalCertUrl = technicalCertUrl;
        }

        public void setTechnicalTitle(String technicalTitle) {
            this.technicalTitle = technicalTitle;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        public void setWxNo(String wxNo) {
            this.wxNo = wxNo;
        }
    }

    /**
     * Messaging account record. All fields are text with no defaults, so each getter returns null
     * until its matching setter runs.
     */
    public static class UserImBean implements Serializable {
        /**
         * Fixed at 3L; changing it stops earlier serialized UserImBean instances from reading
         * back.
         */
        private static final long serialVersionUID = 3L;

        private String id;
        private String ihUserId;
        private String ihUserType;
        private String imChannel;
        private String imUserExtra;
        private String imUserId;
        private String token;

        public String getId() {
            return id;
        }

        public String getIhUserId() {
            return ihUserId;
        }

        public String getIhUserType() {
            return ihUserType;
        }

        public String getImChannel() {
            return imChannel;
        }

        public String getImUserExtra() {
            return imUserExtra;
        }

        public String getImUserId() {
            return imUserId;
        }

        public String getToken() {
            return token;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIhUserId(String ihUserId) {
            this.ihUserId = ihUserId;
        }

        public void setIhUserType(String ihUserType) {
            this.ihUserType = ihUserType;
        }

        public void setImChannel(String imChannel) {
            this.imChannel = imChannel;
        }

        public void setImUserExtra(String imUserExtra) {
            this.imUserExtra = imUserExtra;
        }

        public void setImUserId(String imUserId) {
            this.imUserId = imUserId;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    /**
     * Login record. loginTime is held as text and nothing here parses it, so its format is
     * whatever was set.
     */
    public static class UserLoginBean implements Serializable {
        /**
         * Fixed at 2L, under the same per-class rule as the other declared UIDs.
         */
        private static final long serialVersionUID = 2L;

        private String account;
        private String avatarUrl;
        private String certStatus;
        private String id;
        private String liveId;
        private String loginTime;
        private String miniOpenId;
        private String openId;
        private String platId;
        private String unionId;
        private String userType;

        public String getAccount() {
            return account;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCertStatus() {
            return certStatus;
        }

        public String getId() {
            return id;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public String getMiniOpenId() {
            return miniOpenId;
        }

        public String getOpenId() {
            return openId;
        }

        public String getPlatId() {
            return platId;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getUserType() {
            return userType;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCertStatus(String certStatus) {
            this.certStatus = certStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public void setMiniOpenId(String miniOpenId) {
            this.miniOpenId = miniOpenId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setPlatId(String platId) {
            this.platId = platId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }
}
