/*
 * Reports the result of a lesson appointment: a success flag and a message, whether the booking
 * repeats every week, start and end dates as strings, and a double period value. The constructors
 * set only the two flags and the message; dates and period are filled through setters and
 * otherwise stay null and 0.0.
 */
package com.privenix.piggy_app.beans.lesson;

public class AppLessonTableResponse {
	private boolean isRepeatEveryWeek;
	private String message;
	private String startDate;
	private String endDate;
	private double expendPeriod;
	private boolean isAppointmentSuccess;

	public AppLessonTableResponse(){}
	public AppLessonTableResponse(boolean isRepeatEveryWeek, boolean isAppointmentSuccess) {
		this.isRepeatEveryWeek = isRepeatEveryWeek;
		this.isAppointmentSuccess = isAppointmentSuccess;
	}

	/**
	 * Same as the two-flag constructor but also sets the message, for results that carry
	 * explanatory text.
	 */
	public AppLessonTableResponse(boolean isRepeatEveryWeek, boolean isAppointmentSuccess, String message) {
		this.isRepeatEveryWeek = isRepeatEveryWeek;
		this.isAppointmentSuccess = isAppointmentSuccess;
		this.message = message;
	}

	/**
	 * The getIs and setIs names make the bean properties isAppointmentSuccess and
	 * isRepeatEveryWeek instead of appointmentSuccess and repeatEveryWeek, and serialisers that
	 * follow accessors use those names.
	 */
	public boolean getIsAppointmentSuccess() {
		return isAppointmentSuccess;
	}

	public void setIsAppointmentSuccess(boolean appointmentSuccess) {
		isAppointmentSuccess = appointmentSuccess;
	}

	public boolean getIsRepeatEveryWeek() {
		return isRepeatEveryWeek;
	}

	public void setIsRepeatEveryWeek(boolean repeatEveryWeek) {
		isRepeatEveryWeek = repeatEveryWeek;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public double getExpendPeriod() {
		return expendPeriod;
	}

	public void setExpendPeriod(double expendPeriod) {
		this.expendPeriod = expendPeriod;
	}
}
