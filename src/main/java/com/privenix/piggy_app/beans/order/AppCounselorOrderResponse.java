/*
 * Carries one purchased lesson package for an order list: who and what was bought, price, total,
 * remaining and used lesson hours, expiry, status codes and, for physical cards, a per-package
 * breakdown. Fields are independent and the accessors only store and return values, so keeping
 * sumPeriod, consumePeriod and remainPeriod in step is up to the code that fills them.
 */
package com.privenix.piggy_app.beans.order;

import com.privenix.piggy_app.beans.goods.StudentGoodsPackage;

import java.util.ArrayList;
import java.util.List;

public class AppCounselorOrderResponse {

    private String id;
    private String showName;//老师称呼
    private String showInfo;//商品名字
    private String buyTime;//购买时间
    private String presentPrice;//价格
    /**
     * sumPeriod and consumePeriod are doubles that default to 0.0 while remainPeriod is a String
     * that defaults to null, so an unset remainder reads differently from an unset total.
     */
    private double sumPeriod;//购买课时
    private String remainPeriod;//剩余课时
    private double consumePeriod;//消耗课时
    private String expirationTime;//到期时间
    private int status;//状态：0=生效，1=冻结，3=过期
    /**
     * Primitive int, so an object that never had setIsFinish called reports 0 just like an
     * explicit 0.
     */
    private int isFinish;//用户按钮控制，0=链接不显示，1=链接可见，2=链接不可见且不显示，用于前端变化
    private int cardType;//卡类型
    private String studentGoodsId;
    /**
     * Starts at 0; the setter overwrites it and nothing here increments it.
     */
    private int suspendTimes;//记录暂停服务的次数
    /**
     * Starts as an empty ArrayList, so getPackageInfoList returns a non-null list unless
     * setPackageInfoList(null) is called; the getter hands back the list itself, so adding to it
     * changes this object.
     */
    private List<StudentGoodsPackage> packageInfoList = new ArrayList<>();//实体卡详情
    private String transferTime;//实体卡转化公用课包时间；
    private String cardModel;//实体卡模式: after:后付费；advance:预付费
    public String getTransferTime() {
        return transferTime;
    }
    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }
    public double getConsumePeriod() {
        return consumePeriod;
    }
    public void setConsumePeriod(double consumePeriod) {
        this.consumePeriod = consumePeriod;
    }
    public double getSumPeriod() {
        return sumPeriod;
    }

    public String getRemainPeriod() {
        return remainPeriod;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }


    public String getShowInfo() {
        return showInfo;
    }

    public void setShowInfo(String showInfo) {
        this.showInfo = showInfo;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }



    public void setSumPeriod(double sumPeriod) {
        this.sumPeriod = sumPeriod;
    }

    public void setRemainPeriod(String remainPeriod) {
        this.remainPeriod = remainPeriod;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getStudentGoodsId() {
        return studentGoodsId;
    }

    public void setStudentGoodsId(String studentGoodsId) {
        this.studentGoodsId = studentGoodsId;
    }

    public int getSuspendTimes() {
        return suspendTimes;
    }

    public void setSuspendTimes(int suspendTimes) {
        this.suspendTimes = suspendTimes;
    }

    public List<StudentGoodsPackage> getPackageInfoList() {
        return packageInfoList;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through here.
     */
    public void setPackageInfoList(List<StudentGoodsPackage> packageInfoList) {
        this.packageInfoList = packageInfoList;
    }

    public String getCardModel() {
        return cardModel;
    }

    public void setCardModel(String cardModel) {
        this.cardModel = cardModel;
    }
}
