/*
 * Describes one language's share of a student's package: identifiers, the language, and period
 * amounts kept twice, as BigDecimal values and as display Strings. The class keeps the two forms
 * apart and never converts one into the other, so a setter that changes an amount leaves the
 * matching Show text as it was.
 */
package com.privenix.piggy_app.beans.goods;

import java.math.BigDecimal;

/**
 * 文件描述:学生套餐对象JavaBean
 */

public class StudentGoodsPackage {
    private String id;

    /**
     * 学生套餐ID（学生包-计次课时信息）
     */
    private String studentGoodsId;

    /**
     * 课程ID
     */
    private String languageId;

    /**
     * 语言
     */
    private String language;

    /**
     * 课时（剩余）
     */
    private BigDecimal partPeriod;
    /**
     * A BigDecimal separate from partPeriod; nothing here derives one from the other or checks
     * that this one stays within partPeriod.
     */
    private BigDecimal partRemainPeriod;

    /**
     * 课时
     */
    private String partPeriodShow;
    /**
     * Text counterpart kept alongside partRemainPeriod and set independently, so it can disagree
     * with the BigDecimal value.
     */
    private String partRemainPeriodShow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudentGoodsId() {
        return studentGoodsId;
    }

    public void setStudentGoodsId(String studentGoodsId) {
        this.studentGoodsId = studentGoodsId;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public BigDecimal getPartPeriod() {
        return partPeriod;
    }

    public void setPartPeriod(BigDecimal partPeriod) {
        this.partPeriod = partPeriod;
    }

    public BigDecimal getPartRemainPeriod() {
        return partRemainPeriod;
    }

    public void setPartRemainPeriod(BigDecimal partRemainPeriod) {
        this.partRemainPeriod = partRemainPeriod;
    }

    public String getPartPeriodShow() {
        return partPeriodShow;
    }

    public void setPartPeriodShow(String partPeriodShow) {
        this.partPeriodShow = partPeriodShow;
    }

    public String getPartRemainPeriodShow() {
        return partRemainPeriodShow;
    }

    public void setPartRemainPeriodShow(String partRemainPeriodShow) {
        this.partRemainPeriodShow = partRemainPeriodShow;
    }
}
