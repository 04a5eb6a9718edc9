/*
 * Holds the outcome of a lesson adjustment: the old and new cell lists side by side, the reason,
 * the apply time as a string, a double period value, and a success flag with a message. It is
 * Serializable, and AppLessonCell and ArrayList are too, so the cell lists can travel with it.
 */
package com.privenix.piggy_app.beans.lesson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppLessonAdjustResponse implements Serializable {
	private String applyTime;
	private String reason;
	private List<AppLessonCell> oldCellList=new ArrayList<>();
	private List<AppLessonCell> newCellList=new ArrayList<>();
	private double expendPeriod;
	private boolean isAdjustSuccess;
	private String message;

	public AppLessonAdjustResponse(){}

	/**
	 * Builds a bare result with only the success flag and message; both lists stay empty and the
	 * other fields keep their defaults, for replies that carry no schedule data.
	 */
	public AppLessonAdjustResponse(boolean isAdjustSuccess, String message) {
		this.isAdjustSuccess = isAdjustSuccess;
		this.message = message;
	}

	public double getExpendPeriod() {

		return expendPeriod;
	}

	public void setExpendPeriod(double expendPeriod) {
		this.expendPeriod = expendPeriod;
	}


	/**
	 * Named getIsAdjustSuccess rather than isAdjustSuccess, so JavaBeans introspection reports the
	 * property as isAdjustSuccess, not adjustSuccess.
	 */
	public boolean getIsAdjustSuccess() {
		return isAdjustSuccess;
	}

	public void setIsAdjustSuccess(boolean adjustSuccess) {
		isAdjustSuccess = adjustSuccess;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public List<AppLessonCell> getOldCellList() {
		return oldCellList;
	}

	public void setOldCellList(List<AppLessonCell> oldCellList) {
		this.oldCellList = oldCellList;
	}

	public List<AppLessonCell> getNewCellList() {
		return newCellList;
	}

	public void setNewCellList(List<AppLessonCell> newCellList) {
		this.newCellList = newCellList;
	}



}
