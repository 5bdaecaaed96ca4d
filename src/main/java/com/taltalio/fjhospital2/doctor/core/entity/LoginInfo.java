/*
 * Holds what a login returns as one tree of plain beans: the outer object keeps the profile, login
 * account, IM account, a Nurse record, two card slots, department-switch lists, a session id and
 * balance text. The nested classes are static, so each can be created on its own, and setters
 * store values as given without checks; a field absent from the input stays null or false. Besides
 * accessors, the only logic is UserBean's status-to-text mapping and two accessor pairs sharing
 * one boolean. Every class implements Serializable so the tree can be written and read as one Java
 * object graph.
 */
package com.taltalio.fjhospital2.doctor.core.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 登录信息
 */
public class LoginInfo implements Serializable {
    /**
     * Fixed stamp that Java serialization compares on read; changing it makes streams written with
     * the old value fail to load with InvalidClassException. The nested classes that declare one
     * use their own numbers, while Nurse and UserCardDetail declare none, so theirs is computed
     * from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Profile part; its own switchs list is bound to the JSON key rels through annotations, while
     * the top-level switchs field below has no annotation and keeps its field name.
     */
    private UserBean user;
    /**
     * Account record of the login; its platId is stored apart from UserBean.platId and nothing
     * here keeps the two equal.
     */
    private UserLoginBean userLogin;
    /**
     * IM account record; like the other parts it stays null when never set, so callers must check
     * it before reading its fields.
     */
    private UserImBean userIm;
    /**
     * The element type is the SwitchDeptEntity from com.taltalio.inquiry.bean, not the class of the
     * same simple name in this package. The full name is needed because the same-package class
     * would otherwise be picked. UserBean.switchs uses the same inquiry type.
     */
    private List<com.taltalio.inquiry.bean.SwitchDeptEntity> switchs;
    /**
     * Declared as Object, so its runtime type depends on whatever filled it and callers must check
     * it before casting. For Java serialization the value held at runtime must itself be
     * Serializable, or writing the tree fails with NotSerializableException.
     */
    private Object userCardLink;
    /**
     * Defaults to false when never set. Two getter/setter pairs below read and write this one
     * field, so a mapper that binds by accessor names can match it under either hasFamily or
     * isHasFamily.
     */
    private boolean isHasFamily;
    /**
     * Same Object rule as userCardLink: callers must check the runtime type, and the value must be
     * Serializable at runtime for the tree to be written.
     */
    private Object family;
    /**
     * Session id of the login; Nurse has its own sessionId field, and nothing in this class copies
     * one into the other.
     */
    private String sessionId;
    /**
     * Held as a single String; nothing here splits or parses it, so any structure inside it is
     * left to callers.
     */
    private String lstFamilySwitch;
    /**
     * Set independently of currentCard; this class never copies one card into the other, so they
     * may refer to the same object, to different ones, or be null separately.
     */
    private UserCard mastertCard;
    private Nurse nurseVO;
    /**
     * Kept as raw text; no code in this class reads it or links it to whether user or nurseVO is
     * filled.
     */
    private String medicalStaffType;

    /**
     * Both balances are text, not numbers: nothing here parses or compares them, so a caller doing
     * arithmetic must handle null, empty and non-numeric values itself.
     */
    private String balance;
    private String availableBalance;

    /**
     * Only setCurrentCard writes this field; setting mastertCard or changing any other part of the
     * tree leaves it as it was.
     */
    private UserCard currentCard;   //选中卡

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

    public List<com.taltalio.inquiry.bean.SwitchDeptEntity> getSwitchs() {
        return switchs;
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

    /**
     * Reads the same field as isIsHasFamily; a getter-based serializer may therefore write the
     * flag twice, under hasFamily and isHasFamily, always with equal values.
     */
    public boolean isHasFamily() {
        return isHasFamily;
    }

    /**
     * Second getter whose accessor-derived name matches the field name isHasFamily, so both
     * property names resolve to the one stored value.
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

    public void setCurrentCard(UserCard currentCard) {
        this.currentCard = currentCard;
    }

    public void setFamily(Object family) {
        this.family = family;
    }

    /**
     * Writes the same field as setIsHasFamily; if an input carries both keys, whichever setter the
     * mapper calls last decides the value.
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

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getSwitchs.
     */
    public void setSwitchs(List<com.taltalio.inquiry.bean.SwitchDeptEntity> switchs) {
        this.switchs = switchs;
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
     * 用户基本信息
     *
     */
    public static class UserBean implements Serializable {
        /**
         * Version stamp for serialized profiles, separate from LoginInfo's; while it stays the
         * same, Java serialization reads older streams after compatible field changes and leaves
         * newly added fields null.
         */
        private static final long serialVersionUID = 4L;

        /**
         * 用户基本信息ID
         */
        private String id;

        /**
         * 用户名称
         */
        private String name;

        /**
         * 用户手机号码
         */
        private String phone;

        /**
         * 邮箱号码
         */
        private String email;

        /**
         * 头像id
         */
        private String imgUrl;

        /**
         * 出生日期
         */
        private String birthday;

        /**
         * 证件类型（01：居民身份证，02：机构证件，03：护照，04：港澳证件，05：医保卡，06：营业执照，99：其它）
         */
        private String idType;

        /**
         * 身份证号码
         */
        private String idNo;

        /**
         * 性别（0:设置 1：男 2：女）
         */
        private String gender;

        /**
         * 民族
         */
        private String nation;

        private String postCode;

        /**
         * 市
         */
        private String cityId;

        /**
         * 详细地址
         */
        private String locationCity;

        /**
         * 微信号码
         */
        private String wxNo;

        /**
         * Q Q号码
         */
        private String qqNo;

        /**
         * 支付宝账号
         */
        private String alipayAccount;

        /**
         * The three costs fields are plain text; nothing here parses them, so callers doing
         * arithmetic must handle null or non-numeric content.
         */
        private String costsTel;

        private String costsImage;

        private String costsVideo;

        /**
         * 平台ID
         */
        private String platId;

        /**
         * 平台名称
         */
        private String platName;

        /**
         * 证件加密后内容
         */
        private String idNoS;

        /**
         * 人员类别：公卫:CS,临床:LC,药剂:YJ,检验:JY,行政管理:WA
         */
        private String professionType;

        /**
         * 工作编号
         */
        private String staffNo;

        /**
         * 服务项目
         */
        private String serviceStr;

        /**
         * 在线状态（0：离线，1：在线）
         */
        private String isOnline;

        /**
         * 所属医院ID
         */
        private String hospId;

        /**
         * 所属医院名称
         */
        private String hospName;

        /**
         * 所属科室ID
         */
        private String deptId;

        /**
         * 所属科室名称
         */
        private String deptName;

        private String postName;

        /**
         * 职务等级代码
         */
        private String postLevel;

        /**
         * 技术职称
         */
        private String technicalTitle;

        /**
         * 排序
         */
        private String sortNo;

        /**
         * 医生证书图片
         */
        private String certUrl;

        /**
         * 医生工作证图片
         */
        private String qualificationUrl;

        /**
         * 医生简介内容
         */
        private String introduce;

        /**
         * 擅长类型名称
         */
        private String doctorSkill;

        /**
         * 咨询服务数量
         */
        private String consultCnt;

        /**
         * 随访服务数量
         */
        private String followCnt;

        /**
         * 申请服务数量
         */
        private String applyCnt;

        /**
         * 集成平台医网信中间件ID
         */
        private String extKeyId;

        /**
         * 工作单位
         */
        private String workUnit;

        /**
         * 认证状态 06-已认证，其他未认证
         */
        private String realNameStatus;

        /**
         * The two annotations bind this list to the JSON key rels in fastjson and in Gson, so the
         * Java field name never appears on the wire; removing either annotation makes that library
         * look for switchs instead and leave the list null when the input uses rels.
         */
        @JSONField(name = "rels")
        @SerializedName("rels")
        private List<com.taltalio.inquiry.bean.SwitchDeptEntity> switchs;

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public String getApplyCnt() {
            return applyCnt;
        }

        public String getBirthday() {
            return birthday;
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

        public String getIdNoS() {
            return idNoS;
        }

        public String getIdType() {
            return idType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public String getLocationCity() {
            return locationCity;
        }

        /**
         * Returns extKeyId under a different name: a mapper that builds property names from
         * accessors sees msspID, while Gson, which reads fields, uses extKeyId, so the two
         * libraries can disagree on the key.
         */
        public String getMsspID() {
            return extKeyId;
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

        public String getRealNameStatus() {
            return realNameStatus;
        }

        /**
         * Computed on each call rather than stored: only the exact string 06 gives the certified
         * text, while null, empty or any other code, such as 6 or 03, gives the uncertified text.
         * Calling equals on the literal keeps a null status from throwing. A serializer that uses
         * getters may emit this as an extra property, which has no setter and is ignored on input.
         */
        public String getRealNameStatusTxt() {
            if ("06".equals(realNameStatus)) {
                return "已认证";
            } else {
                return "未认证";
            }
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

        /**
         * Returns the stored list itself, not a copy, so edits by a caller change the list this
         * bean holds; null when nothing set it.
         */
        public List<com.taltalio.inquiry.bean.SwitchDeptEntity> getSwitchs() {
            return switchs;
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

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public void setApplyCnt(String applyCnt) {
            this.applyCnt = applyCnt;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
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

        public void setIdNoS(String idNoS) {
            this.idNoS = idNoS;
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

        /**
         * The only method that writes extKeyId: a setter-based mapper reaches the field through
         * the msspID name, while a field-based mapper such as Gson fills it from the key extKeyId.
         */
        public void setMsspID(String extKeyId) {
            this.extKeyId = extKeyId;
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

        /**
         * The text from getRealNameStatusTxt follows this value at once, since that text is
         * recomputed on every call.
         */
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

        public void setSwitchs(List<com.taltalio.inquiry.bean.SwitchDeptEntity> switchs) {
            this.switchs = switchs;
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
     * 登录信息
     *
     */
    public static class UserLoginBean implements Serializable {
        /**
         * Version stamp for serialized login records, independent of the stamps of LoginInfo and
         * the other nested classes.
         */
        private static final long serialVersionUID = 2L;

        /**
         * id
         */
        private String id;

        /**
         * 用户ID
         */
        private String liveId;

        /**
         * 登录账号
         */
        private String account;

        /**
         * 头像
         */
        private String avatarUrl;

        /**
         * 密码
         */
        private String password;

        /**
         * 盐值
         */
        private String salt;

        /**
         * 用户类型(01:医生，02;患者)
         */
        private String userType;

        /**
         * 微信开放平台账号(微信登录使用)
         */
        private String openId;

        /**
         * 微信公众号平台(微信登录使用)
         */
        private String unionId;

        /**
         * 平台编号
         */
        private String platId;

        /**
         * 认证状态(01未认证，02审核中，03已认证，04认证未通过)
         */
        private String certStatus;

        /**
         * 登录状态(00未登录，01已登录)
         */
        private String loginStatus;

        /**
         * 登录时间
         */
        private String loginTime;

        /**
         * 状态(0启用，1停用，2删除)
         */
        private String status;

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

        /**
         * Returns the raw status code; the codes listed on the field are not enforced, so any
         * string or null can come back and callers compare strings.
         */
        public String getLoginStatus() {
            return loginStatus;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public String getOpenId() {
            return openId;
        }

        /**
         * Returns the stored text as given; this class neither hashes it nor uses salt with it,
         * and since neither field is transient both are written whenever this object is
         * serialized.
         */
        public String getPassword() {
            return password;
        }

        public String getPlatId() {
            return platId;
        }

        public String getSalt() {
            return salt;
        }

        /**
         * Raw status code, unchecked like the others; because it is compared as a string, 0 and 00
         * count as different values.
         */
        public String getStatus() {
            return status;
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

        public void setLoginStatus(String loginStatus) {
            this.loginStatus = loginStatus;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPlatId(String platId) {
            this.platId = platId;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }

    /**
     * IM信息
     */
    public static class UserImBean implements Serializable {
        /**
         * Version stamp for serialized IM records, kept apart from the other classes' stamps.
         */
        private static final long serialVersionUID = 3L;

        /**
         * im账号信息ID
         */
        private String id;

        /**
         * 第三方平台的ID
         */
        private String ihUserId;

        /**
         * 用户类型（0:医生01:患者）
         */
        private String ihUserType;

        /**
         * 用户的通道标识（00：极光，01:环信
         */
        private String imChannel;

        /**
         * 接入IM厂商的密码
         */
        private String imUserExtra;

        /**
         * 接入IM厂商的账号
         */
        private String imUserId;

        public String getId() {
            return id;
        }

        public String getIhUserId() {
            return ihUserId;
        }

        public String getIhUserType() {
            return ihUserType;
        }

        /**
         * Raw channel code; this class maps it to nothing, so callers compare the string against
         * the codes listed on the field.
         */
        public String getImChannel() {
            return imChannel;
        }

        /**
         * Returned exactly as stored; like every field here it is plain text and is included
         * whenever this object is serialized.
         */
        public String getImUserExtra() {
            return imUserExtra;
        }

        public String getImUserId() {
            return imUserId;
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
    }

    /**
     * 护士信息
     *
     */
    public static class Nurse implements Serializable {

        /**
         * No serialVersionUID is declared, so Java computes one from the class shape; adding or
         * removing any member changes it and makes earlier serialized Nurse data fail to load.
         */
        private String phone;
        private String realname;
        /**
         * Separate from LoginInfo.sessionId; nothing here keeps the two in step, so they may hold
         * different values.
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
     * 用户卡信息
     */
    public static class UserCard implements Serializable {

        /**
         * Version stamp for serialized cards; getSerialVersionUID below returns the same number as
         * a literal.
         */
        private static final long serialVersionUID = 5L;
        private String id;
        private String userInfoId;
        private String cardType;
        private String cardId;
        private String cardNo;
        private String cardStatus;
        private String certNo;
        private String certType;
        /**
         * This tag and defaultCardTag are raw strings that no code in this class reads or checks.
         */
        private String selfCardTag;
        /**
         * Balance as text; no parsing happens here, so null or non-numeric content reaches callers
         * unchanged.
         */
        private String cardBalance;
        private String name;
        private String phone;
        private String sex;
        private String birthday;
        private String defaultCardTag;
        private String createTime;
        private String updateTime;
        /**
         * Optional detail record; null unless setDetail was called, so callers must check it
         * before reading.
         */
        private UserCardDetail detail;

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
         * Static, so it is called on the class rather than on a card. It returns the literal 5L
         * instead of reading serialVersionUID, so the two numbers must be changed together by
         * hand.
         */
        public static long getSerialVersionUID() {
            return 5L;
        }
    }

    /**
     * 用户卡详情
     */
    public static class UserCardDetail implements Serializable {

        /**
         * Like Nurse, this class declares no serialVersionUID, so Java derives one from the class
         * shape and any member change breaks reading earlier serialized details.
         */
        private String id;
        private String cardNo;
        private String merchName;
        private String name;
        private String userInfoId;
        /**
         * Held as one String; nothing here parses it, so any structure inside it is up to callers.
         */
        private String extendParam;
        private String createTime;
        private String updateTime;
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
}
