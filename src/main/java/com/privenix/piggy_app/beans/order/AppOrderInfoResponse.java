/*
 * Describes one order in detail: order number, a transfer between two students if there was one,
 * purchase and expiry times, validity, lesson hours, prices, card kind, package image and
 * physical-card breakdown. It is a plain holder; each accessor reads or writes one field, and no
 * totals, prices or status are computed here.
 */
package com.privenix.piggy_app.beans.order;

import com.privenix.piggy_app.beans.goods.StudentGoodsPackage;

import java.util.List;

public class AppOrderInfoResponse {
    private String orderNum;//订单号
    private String transferLogId;//转移记录id
    private String fromStudentId;//来源申请人id
    private String fromStudentName;//来源申请人名称
    /**
     * The spelling totudentId carries into getTotudentId and setTotudentId, so by bean naming the
     * property is called totudentId, unlike toStudentName.
     */
    private String totudentId;//接收申请人id
    private String toStudentName;//接收申请人名称
    private String transferTime;//课包转移出让时间
    private String buyTime;//购买时间
    private String expirationTime;//到期时间
    private int validity;//有效期
    /**
     * remainPeriod and sumPeriod are boxed Double and start null, while consumePeriod is a
     * primitive double that starts at 0.0; code reading the first two must handle null before
     * unboxing.
     */
    private Double remainPeriod;//剩余课时
    private Double sumPeriod;//总课时
    private String showName;//老师称呼
    private String showInfo;//商品名字
    /**
     * presentPrice, originalPrice and compensateValue are doubles defaulting to 0.0, and nothing
     * here relates them to each other.
     */
    private double presentPrice;//价格
    private double originalPrice;//课包原价
    private double compensateValue;//补差价(升级)金额
    /**
     * cardType and partakingType are ints defaulting to 0, which by their own codes means private
     * and group buy, so an unset value cannot be told apart from those choices.
     */
    private int cardType;//课程类型:1:公有；0：私有
    private int partakingType;//课程类型:1:军购；0：拼购；
    private String packagePic;//课包图片
    /**
     * Unlike the list in AppCounselorOrderResponse this one is not initialised, so
     * getPackageInfoList returns null until a list is set.
     */
    private List<StudentGoodsPackage> packageInfoList;//实体卡详情
    private String cardModel;//实体卡模式: after:后付费；advance:预付费
    private double consumePeriod;//消耗课时
    /**
     * Default 0 matches the first status code, so an unset status is indistinguishable from it.
     */
    private int status;//状态：0=生效，1=冻结，3=过期,5.实体卡

    public String getTransferLogId() {
        return transferLogId;
    }

    public void setTransferLogId(String transferLogId) {
        this.transferLogId = transferLogId;
    }

    public String getFromStudentId() {
        return fromStudentId;
    }

    public void setFromStudentId(String fromStudentId) {
        this.fromStudentId = fromStudentId;
    }

    public String getFromStudentName() {
        return fromStudentName;
    }

    public void setFromStudentName(String fromStudentName) {
        this.fromStudentName = fromStudentName;
    }

    public String getTotudentId() {
        return totudentId;
    }

    public void setTotudentId(String totudentId) {
        this.totudentId = totudentId;
    }

    public String getToStudentName() {
        return toStudentName;
    }

    public void setToStudentName(String toStudentName) {
        this.toStudentName = toStudentName;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

    public List<StudentGoodsPackage> getPackageInfoList() {
        return packageInfoList;
    }

    public void setPackageInfoList(List<StudentGoodsPackage> packageInfoList) {
        this.packageInfoList = packageInfoList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getConsumePeriod() {
        return consumePeriod;
    }

    public void setConsumePeriod(double consumePeriod) {
        this.consumePeriod = consumePeriod;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }
    public Double getRemainPeriod() {
        return remainPeriod;
    }

    public void setRemainPeriod(Double remainPeriod) {
        this.remainPeriod = remainPeriod;
    }
    public int getValidity() {
        return validity;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }
    public Double getSumPeriod() {
        return sumPeriod;
    }

    public void setSumPeriod(Double sumPeriod) {
        this.sumPeriod = sumPeriod;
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
    public double getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(double presentPrice) {
        this.presentPrice = presentPrice;
    }
    public double getCompensateValue() {
        return compensateValue;
    }

    public void setCompensateValue(double compensateValue) {
        this.compensateValue = compensateValue;
    }
    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getPartakingType() {
        return partakingType;
    }

    public void setPartakingType(int partakingType) {
        this.partakingType = partakingType;
    }


    public double getOriginalPrice() {

        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPackagePic() {
        return packagePic;
    }

    public void setPackagePic(String packagePic) {
        this.packagePic = packagePic;
    }

    public String getCardModel() {
        return cardModel;
    }

    public void setCardModel(String cardModel) {
        this.cardModel = cardModel;
    }
}
