/*
 * Carries a student's profile, balance and period figures on top of the inherited User properties.
 * Every accessor returns its field as stored except getBalance, which passes the stored balance
 * through StringUtil.getNumberToStringFormat. The value read back can therefore differ from the
 * value set. Period and count figures are strings, so any sum or comparison needs parsing by the
 * caller.
 */
package com.privenix.piggy_app.beans.people;

import com.privenix.piggy_app.util.StringUtil;

import java.io.Serializable;

//用于返回给APP端学员的各种信息
public class Student extends User implements Serializable {
    /**
     * Declared in this class with its own accessors, independent of any identifier User may hold.
     */
    private String id; //ID
    private String accountNum; // 学生账号
    /**
     * Integer rather than int, so an unset type reads null, not 0.
     */
    private Integer identityType; // 身份类型
    private String englishLevel; //英语等级
    private String purpose; //目的
    /**
     * Held alongside balance as a separate field. Only balance gets formatted on read; money is
     * returned raw.
     */
    private String money; // 学生余额
    private String  nationality;// 国籍
    private String counselorUserId; //顾问ID
    private String chineseName; //中文名字（用户名）
    private String englishName; //英文名字
    /**
     * Boxed, so null means not set, whereas 0 is an explicit count.
     */
    private Integer buyCount; //剩余套餐
    private String buyStatus; //是否购买
    private String balance;
    /**
     * The period fields are independent strings. No code here derives the available or remaining
     * figure from bought, compensation or consumed values, so the caller must fill each one.
     */
    private String remainPeriod;//剩余课时数
    private String compensationValue;//补偿课时数
    private String buyPeriod;//购买课时数
    private String availableValue;//可用课时数
    private String recommendNum;//推荐人数
    private String consumeValue; //消耗课时数

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public Integer getIdentityType() {
        return identityType;
    }

    public void setIdentityType(Integer identityType) {
        this.identityType = identityType;
    }

    public String getEnglishLevel() {
        return englishLevel;
    }

    public void setEnglishLevel(String englishLevel) {
        this.englishLevel = englishLevel;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    /**
     * Returns the formatted form of the stored string rather than the field itself. Null or
     * non-numeric input is handled however StringUtil.getNumberToStringFormat handles it.
     */
    public String getBalance() {
        return StringUtil.getNumberToStringFormat(balance);
    }

    /**
     * Stores the raw string untouched; formatting happens only on read.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getCounselorUserId() {
        return counselorUserId;
    }

    public void setCounselorUserId(String counselorUserId) {
        this.counselorUserId = counselorUserId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }


    public String getBuyPeriod() {
        return buyPeriod;
    }

    public void setBuyPeriod(String buyPeriod) {
        this.buyPeriod = buyPeriod;
    }

    public String getConsumeValue() {
        return consumeValue;
    }

    public void setConsumeValue(String consumeValue) {
        this.consumeValue = consumeValue;
    }

    public String getCompensationValue() {
        return compensationValue;
    }

    public void setCompensationValue(String compensationValue) {
        this.compensationValue = compensationValue;
    }

    public String getRemainPeriod() {
        return remainPeriod;
    }

    public void setRemainPeriod(String remainPeriod) {
        this.remainPeriod = remainPeriod;
    }

    public String getRecommendNum() {
        return recommendNum;
    }

    public void setRecommendNum(String recommendNum) {
        this.recommendNum = recommendNum;
    }

    public String getAvailableValue() {
        return availableValue;
    }

    public void setAvailableValue(String availableValue) {
        this.availableValue = availableValue;
    }
}
