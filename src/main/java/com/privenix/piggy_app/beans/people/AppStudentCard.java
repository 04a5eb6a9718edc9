/*
 * Describes one student card: identifiers, a name and type with display names, an expiry time,
 * period totals, and the StudentGoodsPackage entries attached to it. Every accessor stores or
 * returns its field unchanged. The only field with a default is the package list, so a fresh
 * instance has null strings, 0.0 periods and an empty list.
 */
package com.privenix.piggy_app.beans.people;

import com.privenix.piggy_app.beans.goods.StudentGoodsPackage;

import java.util.ArrayList;
import java.util.List;

public class AppStudentCard {
    /**
     * Identifiers and the expiry time are kept as strings, so their format is whatever the caller
     * supplies; nothing here parses or validates them.
     */
    private String studentId;
    private String studentGoodsId;
    private String expirationTime;
    /**
     * These primitive doubles read 0.0 when unset. The class never relates remainPeriod to
     * sumPeriod: setting sumPeriod to 10.0 leaves remainPeriod at whatever it was.
     */
    private double sumPeriod;
    private double remainPeriod;
    private String dealCardId;
    private String languageId;
    private String name;
    /**
     * cardType and languageId are held next to cardTypeName and languageName, but no code links a
     * code to its name, so the caller must set both.
     */
    private String cardType;
    private String languageName;
    private String cardTypeName;
    private String dealPackageId;

    /**
     * Starts as an empty ArrayList, so getGoodsPackageList returns a list callers can add to
     * directly. It becomes null only if setGoodsPackageList(null) is called.
     */
    private List<StudentGoodsPackage> goodsPackageList = new ArrayList<>();


    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentGoodsId() {
        return studentGoodsId;
    }

    public void setStudentGoodsId(String studentGoodsId) {
        this.studentGoodsId = studentGoodsId;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public double getSumPeriod() {
        return sumPeriod;
    }

    public void setSumPeriod(double sumPeriod) {
        this.sumPeriod = sumPeriod;
    }

    public double getRemainPeriod() {
        return remainPeriod;
    }

    public void setRemainPeriod(double remainPeriod) {
        this.remainPeriod = remainPeriod;
    }

    public String getDealCardId() {
        return dealCardId;
    }

    public void setDealCardId(String dealCardId) {
        this.dealCardId = dealCardId;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getDealPackageId() {
        return dealPackageId;
    }

    public void setDealPackageId(String dealPackageId) {
        this.dealPackageId = dealPackageId;
    }

    public List<StudentGoodsPackage> getGoodsPackageList() {
        return goodsPackageList;
    }

    /**
     * Replaces the list reference without copying, so later changes to the caller's list show
     * through this object.
     */
    public void setGoodsPackageList(List<StudentGoodsPackage> goodsPackageList) {
        this.goodsPackageList = goodsPackageList;
    }
}
