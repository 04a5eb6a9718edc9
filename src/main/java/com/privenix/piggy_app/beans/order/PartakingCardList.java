/*
 * Holds one card record with its timing, status and participant counts, plus a nested list of
 * AppPartakingUserList entries, each exposed through a plain getter/setter pair. No method derives
 * or checks a value; every accessor stores or returns the field as given.
 */
package com.privenix.piggy_app.beans.order;

import java.util.List;

public class PartakingCardList {
    private String endTime;
    private String id;
    private String buyStudentId;
    /**
     * Counts are primitive ints, so a record whose counts were never set reads 0 rather than null.
     * Nothing here keeps peopleCount and lastPeopleCount consistent with each other.
     */
    private int peopleCount;
    private int lastPeopleCount;
    private String partakingStatus;
    private String createTime;
    private String cardName;
    /**
     * Has no initializer, so getAppPartakingUserList returns null until the setter is called. The
     * setter keeps the caller's list reference.
     */
    private List<AppPartakingUserList> appPartakingUserList;

    public void setEndTime(String endTime){
        this.endTime = endTime;
    }
    public String getEndTime(){
        return this.endTime;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setBuyStudentId(String buyStudentId){
        this.buyStudentId = buyStudentId;
    }
    public String getBuyStudentId(){
        return this.buyStudentId;
    }
    public void setPeopleCount(int peopleCount){
        this.peopleCount = peopleCount;
    }
    public int getPeopleCount(){
        return this.peopleCount;
    }
    public void setLastPeopleCount(int lastPeopleCount){
        this.lastPeopleCount = lastPeopleCount;
    }
    public int getLastPeopleCount(){
        return this.lastPeopleCount;
    }
    public void setPartakingStatus(String partakingStatus){
        this.partakingStatus = partakingStatus;
    }
    public String getPartakingStatus(){
        return this.partakingStatus;
    }
    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }
    public String getCreateTime(){
        return this.createTime;
    }
    public void setCardName(String cardName){
        this.cardName = cardName;
    }
    public String getCardName(){
        return this.cardName;
    }
    public void setAppPartakingUserList(List<AppPartakingUserList> appPartakingUserList){
        this.appPartakingUserList = appPartakingUserList;
    }
    public List<AppPartakingUserList> getAppPartakingUserList(){
        return this.appPartakingUserList;
    }

}
