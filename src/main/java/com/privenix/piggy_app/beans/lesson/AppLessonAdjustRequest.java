/*
 * Carries a request to change a lesson: the lesson id, an apply id and apply user type, a reason,
 * the proposed replacement cells and a double period amount. It only stores these values through
 * getters and setters, with no checks or derived fields.
 */
package com.privenix.piggy_app.beans.lesson;

import java.util.ArrayList;
import java.util.List;

public class AppLessonAdjustRequest {

	private String applyId;
	private String applyUserType;
	private String lessonId;
	private String reason;
	/**
	 * Starts as an empty list so callers can add cells through the getter without a null check;
	 * setNewCellList can still replace it with null.
	 */
	private List<AppLessonCell> newCellList=new ArrayList<>();
	private double expendPeriod;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getApplyUserType() {
		return applyUserType;
	}

	public void setApplyUserType(String applyUserType) {
		this.applyUserType = applyUserType;
	}

	public String getLessonId() {
		return lessonId;
	}

	public void setLessonId(String lessonId) {
		this.lessonId = lessonId;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public List<AppLessonCell> getNewCellList() {
		return newCellList;
	}

	public void setNewCellList(List<AppLessonCell> newCellList) {
		this.newCellList = newCellList;
	}

	public double getExpendPeriod() {
		return expendPeriod;
	}

	public void setExpendPeriod(double expendPeriod) {
		this.expendPeriod = expendPeriod;
	}


}
