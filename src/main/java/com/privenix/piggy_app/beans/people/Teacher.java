/*
 * Carries a teacher's profile, flags, teaching-time totals, rating, attachments and language
 * fields on top of the inherited User properties. All accessors store or return their field
 * unchanged, and no method computes one field from another. Two constructors exist: the
 * no-argument one for building up through setters, and one that presets only id.
 */
package com.privenix.piggy_app.beans.people;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/***
 * 老师对象
 */
public class Teacher extends User implements Serializable {

    /**
     * Declared here with its own accessors, separate from anything User holds; Teacher(String)
     * fills only this field.
     */
    private String id;
    /**
     * Yes/no style flags such as this one, isOnduty, isShowTop, isLanguageAudition and
     * isLanguageOther are strings, so their allowed values are set by callers, not checked here.
     */
    private String isAudition;//是否试听课
    private String nationalityName;//国籍
    private String education;
    private String experience;
    private String isOnduty;//是否在职
    private String  type;
    private String  isShowTop;
    /**
     * The three time totals are separate BigDecimals. sumTime is not computed from teachingTime
     * and compensateTime, so setting 10 and 2 leaves sumTime unchanged until it is set to 12
     * explicitly.
     */
    private BigDecimal teachingTime;// 授课课时
    private BigDecimal compensateTime;// 补偿课时
    private BigDecimal sumTime;//  合计课时
    private String studentSum;// 教授学生
    /**
     * A primitive int that reads 0 when unset. It is stored apart from teachingDate, and nothing
     * here derives one from the other.
     */
    private int teachingAge;
    private String teachingDate;// 开始教学日期
    /**
     * BigDecimal, so unset reads null and fractional ratings keep exact decimal values.
     */
    private BigDecimal star; // 星级
    /**
     * No initializer, so the getter returns null until a list is set.
     */
    private List<Attachment> attachmentList;
    private String teachLanguage;//教授语言
    /**
     * Set independently of teachLanguage; the class does not keep the id and the name in step.
     */
    private String teachLanguageId;
    private String isLanguageAudition;//多语言试听课
    private String isLanguageOther;//多语言排名
    /**
     * A java.util.Date, which is mutable, and the accessors hand the same instance in and out.
     */
    private Date uday;

    /**
     * Needed alongside the one-argument constructor because declaring any constructor removes the
     * implicit default one.
     */
    public Teacher() {
    }

    /**
     * Sets only id; every other field keeps its default (null, or 0 for teachingAge).
     */
    public Teacher(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeachingDate() {
        return teachingDate;
    }

    public void setTeachingDate(String teachingDate) {
        this.teachingDate = teachingDate;
    }

    public String getIsAudition() {
        return isAudition;
    }

    public void setIsAudition(String isAudition) {
        this.isAudition = isAudition;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsShowTop() {
        return isShowTop;
    }

    public void setIsShowTop(String isShowTop) {
        this.isShowTop = isShowTop;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getIsOnduty() {
        return isOnduty;
    }

    public void setIsOnduty(String isOnduty) {
        this.isOnduty = isOnduty;
    }

    public BigDecimal getStar() {
        return star;
    }

    public void setStar(BigDecimal star) {
        this.star = star;
    }

    public List<Attachment> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<Attachment> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    public String getTeachLanguage() {
        return teachLanguage;
    }

    public void setTeachLanguage(String teachLanguage) {
        this.teachLanguage = teachLanguage;
    }

    public BigDecimal getTeachingTime() {
        return teachingTime;
    }

    public void setTeachingTime(BigDecimal teachingTime) {
        this.teachingTime = teachingTime;
    }

    public BigDecimal getCompensateTime() {
        return compensateTime;
    }

    public void setCompensateTime(BigDecimal compensateTime) {
        this.compensateTime = compensateTime;
    }

    public BigDecimal getSumTime() {
        return sumTime;
    }

    public void setSumTime(BigDecimal sumTime) {
        this.sumTime = sumTime;
    }

    public String getStudentSum() {
        return studentSum;
    }

    public void setStudentSum(String studentSum) {
        this.studentSum = studentSum;
    }

    public int getTeachingAge() {
        return teachingAge;
    }

    public void setTeachingAge(int teachingAge) {
        this.teachingAge = teachingAge;
    }

    public String getTeachLanguageId() {
        return teachLanguageId;
    }

    public void setTeachLanguageId(String teachLanguageId) {
        this.teachLanguageId = teachLanguageId;
    }

    public String getIsLanguageAudition() {
        return isLanguageAudition;
    }

    public void setIsLanguageAudition(String isLanguageAudition) {
        this.isLanguageAudition = isLanguageAudition;
    }

    public String getIsLanguageOther() {
        return isLanguageOther;
    }

    public void setIsLanguageOther(String isLanguageOther) {
        this.isLanguageOther = isLanguageOther;
    }

    public Date getUday() {
        return uday;
    }

    public void setUday(Date uday) {
        this.uday = uday;
    }
}
