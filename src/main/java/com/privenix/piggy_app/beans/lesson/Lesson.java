/*
 * Holds one lesson record as a plain mutable bean that extends LessonRecord and is Serializable.
 * Nearly every value is a String that a getter/setter pair stores and returns unchanged, with no
 * parsing, validation or copying. The only logic is isLessonNormal, which reads the six late,
 * early and absent flags for teacher and student and reports whether all of them are exactly "0".
 * The three non-String fields, checked, entry and courseWareCount, start as false, false and 0. An
 * instance is built empty or with just an id, and every other value is filled in afterwards
 * through setters, in any order.
 */
package com.privenix.piggy_app.beans.lesson;

import java.io.Serializable;

/**
 * 课节
 */
public class Lesson extends LessonRecord implements Serializable{

	/**
	 * Identifier of the lesson. It is the only field the one-argument constructor sets, and it is
	 * stored as given, including null.
	 */
	private String id;
	/**
	 * Lesson day kept as a raw String. dayQueryFrom and dayQueryTo below are separate values with
	 * their own accessors, and nothing in this class compares them with day.
	 */
	private String day;
	private String dayQueryFrom;
	private String dayQueryTo;
	/**
	 * Like every time value here, the start time is never parsed, so whatever format the caller
	 * supplies is kept as is.
	 */
	private String startTime;
	/**
	 * The QueryFrom/QueryTo pair repeats for end time and for teacher and student arrival and
	 * leave times. Each value is only stored and returned, and the class enforces no order between
	 * a From and its To.
	 */
	private String startTimeQueryFrom;
	private String startTimeQueryTo;
	private String endTime;
	private String endTimeQueryFrom;
	private String endTimeQueryTo;
	private String lessonStatus; // 上课状态
	private String teacherArriveTime;
	private String teacherArriveTimeQueryFrom;
	private String teacherArriveTimeQueryTo;
	private String teacherLeaveTime;
	private String teacherLeaveTimeQueryFrom;
	private String teacherLeaveTimeQueryTo;
	/**
	 * Teacher flags read by isLessonNormal. Only the exact String "0" counts as the clear state
	 * there, so null, "" or "1" each make the lesson non-normal.
	 */
	private String isTeacherLate;
	private String isTeacherEarly;
	private String isTeacherAbsent;
	private String studentArriveTime;
	private String studentArriveTimeQueryFrom;
	private String studentArriveTimeQueryTo;
	private String studentLeaveTime;
	private String studentLeaveTimeQueryFrom;
	private String studentLeaveTimeQueryTo;
	/**
	 * Student flags, checked by isLessonNormal under the same exact-"0" rule as the teacher flags.
	 */
	private String isStudentLate;
	private String isStudentEarly;
	private String isStudentAbsent;
	private String teacherName;
	private String teacherId;
	private String studentName;
	private String studentId;
	/**
	 * Kept as a String even though it holds an amount. No arithmetic is done on it, or on
	 * consumeValue, compensationValue, lessonTime or cost, anywhere in this class.
	 */
	private String consumeLesson;
	// 服务器返回的格式化的课程时间
	private String timeShow;
	private String consumeValue;
	// 调整后的补偿课时
	private String compensationValue;
	/**
	 * Independent of lessonStatus: the two are set and read separately and never derived from each
	 * other.
	 */
	private String status; // 审核状态
	
	/**
	 * Appointment start and end are held apart from startTime and endTime and are never synced
	 * with them.
	 */
	private String appointmentStartTime;
	private String appointmentEndTime;
	// 服务器返回的格式化约课时间
	private String appointmentTimeShow; 
	private String type;
	private String courseWareShow; // 课表中老师飞教室下课件
	private String username;
	private String lessonTime; // 剩余课时和
	private String name;
	private String mobilephone;
	/**
	 * A String flag rather than a boolean, so callers compare its text themselves.
	 */
	private String isBackgroundAppointment;
	private String lessonLanguage; // 课程语言
	
	private String yearAndMonth;
	private String classLength;

	private String isEvaluate;

	private String headPic;
	
	/**
	 * False after either constructor; only setEntry changes it.
	 */
	private boolean entry;

	/**
	 * A primitive int, so it reads 0 rather than null when never set.
	 */
	private int courseWareCount;
	
	/**
	 * Selection flag, false by default and changed only through setChecked. It plays no part in
	 * isLessonNormal.
	 */
	private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
	
	private String cardType;
	
	private String cost;

	/**
	 * Leaves every String field null, so isLessonNormal returns false until all six flags have
	 * been set to "0".
	 */
	public Lesson() {
	}

	/**
	 * Returns true only when each of isStudentLate, isStudentEarly, isStudentAbsent,
	 * isTeacherLate, isTeacherEarly and isTeacherAbsent equals "0". Calling equals on the literal
	 * keeps a null flag from throwing; a null flag simply yields false. Example: with five flags
	 * "0" and isTeacherLate "1", the fourth test fails and the && chain stops without reading the
	 * last two flags. The result is computed on every call and never cached.
	 */
	public boolean isLessonNormal() {
		return ("0".equals(isStudentLate) && "0".equals(isStudentEarly)
				&& "0".equals(isStudentAbsent) && "0".equals(isTeacherLate)
				&& "0".equals(isTeacherEarly) && "0".equals(isTeacherAbsent));
	}

	public String getIsEvaluate() {
		return isEvaluate;
	}

	public void setIsEvaluate(String isEvaluate) {
		this.isEvaluate = isEvaluate;
	}

	public boolean isEntry() {
		return entry;
	}

	public void setEntry(boolean entry) {
		this.entry = entry;
	}

	public String getHeadPic() {
		return headPic;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

	/**
	 * Sets only id. The other fields keep the same defaults as with the no-argument constructor.
	 */
	public Lesson(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getDayQueryFrom() {
		return dayQueryFrom;
	}

	public void setDayQueryFrom(String dayQueryFrom) {
		this.dayQueryFrom = dayQueryFrom;
	}

	public String getDayQueryTo() {
		return dayQueryTo;
	}

	public void setDayQueryTo(String dayQueryTo) {
		this.dayQueryTo = dayQueryTo;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getStartTimeQueryFrom() {
		return startTimeQueryFrom;
	}

	public void setStartTimeQueryFrom(String startTimeQueryFrom) {
		this.startTimeQueryFrom = startTimeQueryFrom;
	}

	public String getStartTimeQueryTo() {
		return startTimeQueryTo;
	}

	public void setStartTimeQueryTo(String startTimeQueryTo) {
		this.startTimeQueryTo = startTimeQueryTo;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getEndTimeQueryFrom() {
		return endTimeQueryFrom;
	}

	public void setEndTimeQueryFrom(String endTimeQueryFrom) {
		this.endTimeQueryFrom = endTimeQueryFrom;
	}

	public String getEndTimeQueryTo() {
		return endTimeQueryTo;
	}

	public void setEndTimeQueryTo(String endTimeQueryTo) {
		this.endTimeQueryTo = endTimeQueryTo;
	}

	public void setLessonStatus(String lessonStatus) {
		this.lessonStatus = lessonStatus;
	}

	public String getLessonStatus() {
		return lessonStatus;
	}

	public String getTeacherArriveTime() {
		return teacherArriveTime;
	}

	public void setTeacherArriveTime(String teacherArriveTime) {
		this.teacherArriveTime = teacherArriveTime;
	}

	public String getTeacherArriveTimeQueryFrom() {
		return teacherArriveTimeQueryFrom;
	}

	public void setTeacherArriveTimeQueryFrom(String teacherArriveTimeQueryFrom) {
		this.teacherArriveTimeQueryFrom = teacherArriveTimeQueryFrom;
	}

	public String getTeacherArriveTimeQueryTo() {
		return teacherArriveTimeQueryTo;
	}

	public void setTeacherArriveTimeQueryTo(String teacherArriveTimeQueryTo) {
		this.teacherArriveTimeQueryTo = teacherArriveTimeQueryTo;
	}

	public String getTeacherLeaveTime() {
		return teacherLeaveTime;
	}

	public void setTeacherLeaveTime(String teacherLeaveTime) {
		this.teacherLeaveTime = teacherLeaveTime;
	}

	public String getTeacherLeaveTimeQueryFrom() {
		return teacherLeaveTimeQueryFrom;
	}

	public void setTeacherLeaveTimeQueryFrom(String teacherLeaveTimeQueryFrom) {
		this.teacherLeaveTimeQueryFrom = teacherLeaveTimeQueryFrom;
	}

	public String getTeacherLeaveTimeQueryTo() {
		return teacherLeaveTimeQueryTo;
	}

	public void setTeacherLeaveTimeQueryTo(String teacherLeaveTimeQueryTo) {
		this.teacherLeaveTimeQueryTo = teacherLeaveTimeQueryTo;
	}

	public String getIsTeacherLate() {
		return isTeacherLate;
	}

	/**
	 * Any change through the six flag setters shows up in the next isLessonNormal call, because
	 * that method reads the fields directly.
	 */
	public void setIsTeacherLate(String isTeacherLate) {
		this.isTeacherLate = isTeacherLate;
	}

	public String getIsTeacherEarly() {
		return isTeacherEarly;
	}

	public void setIsTeacherEarly(String isTeacherEarly) {
		this.isTeacherEarly = isTeacherEarly;
	}

	public String getIsTeacherAbsent() {
		return isTeacherAbsent;
	}

	public void setIsTeacherAbsent(String isTeacherAbsent) {
		this.isTeacherAbsent = isTeacherAbsent;
	}

	public String getStudentArriveTime() {
		return studentArriveTime;
	}

	public void setStudentArriveTime(String studentArriveTime) {
		this.studentArriveTime = studentArriveTime;
	}

	public String getStudentArriveTimeQueryFrom() {
		return studentArriveTimeQueryFrom;
	}

	public void setStudentArriveTimeQueryFrom(String studentArriveTimeQueryFrom) {
		this.studentArriveTimeQueryFrom = studentArriveTimeQueryFrom;
	}

	public String getStudentArriveTimeQueryTo() {
		return studentArriveTimeQueryTo;
	}

	public void setStudentArriveTimeQueryTo(String studentArriveTimeQueryTo) {
		this.studentArriveTimeQueryTo = studentArriveTimeQueryTo;
	}

	public String getStudentLeaveTime() {
		return studentLeaveTime;
	}

	public void setStudentLeaveTime(String studentLeaveTime) {
		this.studentLeaveTime = studentLeaveTime;
	}

	public String getStudentLeaveTimeQueryFrom() {
		return studentLeaveTimeQueryFrom;
	}

	public void setStudentLeaveTimeQueryFrom(String studentLeaveTimeQueryFrom) {
		this.studentLeaveTimeQueryFrom = studentLeaveTimeQueryFrom;
	}

	public String getStudentLeaveTimeQueryTo() {
		return studentLeaveTimeQueryTo;
	}

	public void setStudentLeaveTimeQueryTo(String studentLeaveTimeQueryTo) {
		this.studentLeaveTimeQueryTo = studentLeaveTimeQueryTo;
	}

	public String getIsStudentLate() {
		return isStudentLate;
	}

	public void setIsStudentLate(String isStudentLate) {
		this.isStudentLate = isStudentLate;
	}

	public String getIsStudentEarly() {
		return isStudentEarly;
	}

	public void setIsStudentEarly(String isStudentEarly) {
		this.isStudentEarly = isStudentEarly;
	}

	public String getIsStudentAbsent() {
		return isStudentAbsent;
	}

	public void setIsStudentAbsent(String isStudentAbsent) {
		this.isStudentAbsent = isStudentAbsent;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getConsumeLesson() {
		return consumeLesson;
	}

	public void setConsumeLesson(String consumeLesson) {
		this.consumeLesson = consumeLesson;
	}

	public String getTimeShow() {
		return timeShow;
	}

	public void setTimeShow(String timeShow) {
		this.timeShow = timeShow;
	}

	/**
	 * Returns the stored text. Callers needing a number must parse it and handle null or malformed
	 * values.
	 */
	public String getConsumeValue() {
		return consumeValue;
	}

	public void setConsumeValue(String consumeValue) {
		this.consumeValue = consumeValue;
	}

	public String getCompensationValue() {
		return compensationValue;
	}

	/**
	 * Plain assignment. Nothing here links compensationValue to consumeValue or consumeLesson, so
	 * callers keep them consistent.
	 */
	public void setCompensationValue(String compensationValue) {
		this.compensationValue = compensationValue;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAppointmentStartTime() {
		return appointmentStartTime;
	}

	public void setAppointmentStartTime(String appointmentStartTime) {
		this.appointmentStartTime = appointmentStartTime;
	}

	public String getAppointmentEndTime() {
		return appointmentEndTime;
	}

	public void setAppointmentEndTime(String appointmentEndTime) {
		this.appointmentEndTime = appointmentEndTime;
	}

	public String getAppointmentTimeShow() {
		return appointmentTimeShow;
	}

	public void setAppointmentTimeShow(String appointmentTimeShow) {
		this.appointmentTimeShow = appointmentTimeShow;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCourseWareShow() {
		return courseWareShow;
	}

	public void setCourseWareShow(String courseWareShow) {
		this.courseWareShow = courseWareShow;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getLessonTime() {
		return lessonTime;
	}

	public void setLessonTime(String lessonTime) {
		this.lessonTime = lessonTime;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobilephone() {
		return mobilephone;
	}

	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}

	public String getIsBackgroundAppointment() {
		return isBackgroundAppointment;
	}

	public void setIsBackgroundAppointment(String isBackgroundAppointment) {
		this.isBackgroundAppointment = isBackgroundAppointment;
	}

	public String getLessonLanguage() {
		return lessonLanguage;
	}

	public void setLessonLanguage(String lessonLanguage) {
		this.lessonLanguage = lessonLanguage;
	}

	public String getYearAndMonth() {
		return yearAndMonth;
	}

	public void setYearAndMonth(String yearAndMonth) {
		this.yearAndMonth = yearAndMonth;
	}

	public String getClassLength() {
		return classLength;
	}

	public void setClassLength(String classLength) {
		this.classLength = classLength;
	}

	/**
	 * Returns 0 for a lesson whose count was never set, which cannot be told apart from an
	 * explicit 0.
	 */
	public int getCourseWareCount() {
		return courseWareCount;
	}

	/**
	 * Accepts any int, including negatives, with no check.
	 */
	public void setCourseWareCount(int courseWareCount) {
		this.courseWareCount = courseWareCount;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	/**
	 * Returned as the stored String. Callers that need a number must parse it and handle null or
	 * malformed text.
	 */
	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}
}
