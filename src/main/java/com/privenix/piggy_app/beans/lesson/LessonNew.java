/*
 * Holds one lesson as a flat set of String properties on top of LessonRecordDetail. These cover
 * identifiers for the lesson, student and teacher, the scheduled day and start and end times,
 * arrival and leave times for both sides, attendance flags, lesson-hour amounts, appointment times
 * and display text. Most time fields have a From and To companion that by name bound a range on
 * that field, so an instance can carry either a record's values or a set of range filters. Each
 * accessor reads or writes one field directly, with no parsing, validation or cross-field update,
 * so callers decide formats and keep related fields consistent.
 */
package com.privenix.piggy_app.beans.lesson;

/**
 * Extends LessonRecordDetail, so an instance also carries whatever that class declares; the
 * accessors below only read and write the fields added here.
 */
public class LessonNew extends LessonRecordDetail{
	private String id;//编号
	private String studentId;//学生id
	private String day;//上课日期
	private String dayQueryFrom;//上课日期查询开始时间
	private String dayQueryTo;//上课日期查询结束时间
	private String startTime;//开始上课时间
	private String startTimeQueryFrom;//开始上课时间查询开始时间
	/**
	 * Upper end of the start-time range that startTimeQueryFrom opens; nothing here checks that
	 * From comes before To, and either end may be left null.
	 */
	private String startTimeQueryTo;
	private String endTime;//结束上课时间
	private String endTimeQueryFrom;//结束上课时间查询开始时间
	/**
	 * Upper end paired with endTimeQueryFrom, with the same lack of ordering checks.
	 */
	private String endTimeQueryTo;
	private String lessonStatus;//课程状态
	private String studentArriveTime;//学生到达时间
	/**
	 * Range ends for studentArriveTime; like every From/To pair here they are plain Strings, so
	 * how they compare depends entirely on the format the caller puts in them.
	 */
	private String studentArriveTimeQueryFrom;
	private String studentArriveTimeQueryTo;
	private String studentLeaveTime;//学生离开时间
	/**
	 * Range ends for studentLeaveTime, unchecked like the other pairs.
	 */
	private String studentLeaveTimeQueryFrom;
	private String studentLeaveTimeQueryTo;
	private String studentName;//学生姓名
	private String teacherId;//老师id
	private String teacherArriveTime;//老师到达时间
	/**
	 * Range ends for teacherArriveTime, unchecked like the other pairs.
	 */
	private String teacherArriveTimeQueryFrom;
	private String teacherArriveTimeQueryTo;
	private String teacherLeaveTime;//老师离开时间
	/**
	 * Range ends for teacherLeaveTime, unchecked like the other pairs.
	 */
	private String teacherLeaveTimeQueryFrom;
	private String teacherLeaveTimeQueryTo;
	private String teacherName;//老师名字
	/**
	 * The six attendance flags are Strings rather than booleans, so null, empty and any other text
	 * are all possible values; the class does not restrict them to a yes/no set.
	 */
	private String isTeacherLate;//老师是否迟到
	private String isTeacherEarly;//老是否早退
	private String isTeacherAbsent;//老师是否缺席
	private String isStudentLate;//学生是否迟到
	private String isStudentEarly;//学生是否早退
	private String isStudentAbsent;//学生是否缺席
	/**
	 * consumeLesson, consumeValue and compensationValue are separate Strings; nothing here derives
	 * one from another or checks that they hold numbers, so any arithmetic needs parsing by the
	 * caller.
	 */
	private String consumeLesson;//消耗课程
	/**
	 * Separate from studentName, teacherName and username; each of these is set and read on its
	 * own, and none is filled from another.
	 */
	private String name;
	/**
	 * Display text stored exactly as set; this class does not build it from day, startTime or
	 * endTime, so if only those fields are updated the shown time keeps its old value until
	 * setTimeShow is called too.
	 */
	private String timeShow;//时间显示
	private String consumeValue;//消耗课时
	private String compensationValue;//补偿课时
	/**
	 * Kept apart from startTime even though both describe the lesson start; setting one leaves the
	 * other unchanged.
	 */
	private String lessonTime;//开始上课时间
	/**
	 * Held as one String; no year or month is split out or checked here.
	 */
	private String yearAndMonth;//年和月
	private String mobilephone;//老师手机号
	private String username;
	/**
	 * Another String flag; any convention for true and false is set by the code that fills it.
	 */
	private String isBackgroundAppointment;//是否后台预约
	/**
	 * Independent of lessonStatus; the class keeps both and never syncs them.
	 */
	private String status;//状态
	private String lessonLanguage;//课程语言
	/**
	 * Appointment start and end are separate from startTime and endTime; updating one pair does
	 * not touch the other.
	 */
	private String appointmentStartTime;//开始预约时间
	private String appointmentEndTime;//结束预约时间
	/**
	 * Like timeShow, stored as set and not rebuilt when appointmentStartTime or appointmentEndTime
	 * change.
	 */
	private String appointmentTimeShow;//预约时间显示
	private String type;//课程类型
	private String courseWareShow;//课件展示
	/**
	 * Length as text; any unit or numeric form is decided by the caller.
	 */
	private String classLength;//课时长度
	private String headPic;//老师头像

	public String getHeadPic() {
		return headPic;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

	/**
	 * Leaves every field declared in this class null.
	 */
	public LessonNew(){}
	/**
	 * Sets only id; all other fields here start null until their setters run.
	 */
	public  LessonNew(String id){
		this.id  =  id;
	}

	public String getId() {
		return id;
	}
	/**
	 * Overwrites any id given to the one-argument constructor, with no null or duplicate check.
	 */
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

	public String getLessonStatus() {
		return lessonStatus;
	}
	/**
	 * Accepts any String; no set of allowed statuses is enforced here.
	 */
	public void setLessonStatus(String lessonStatus) {
		this.lessonStatus = lessonStatus;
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
	public String getConsumeValue() {
		return consumeValue;
	}
	public void setConsumeValue(String consumeValue) {
		this.consumeValue = consumeValue;
	}
	public String getCompensationValue() {
		return compensationValue;
	}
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

	public String getMobilephone() { return mobilephone; }
	public void setMobilephone(String mobilephone) { this.mobilephone = mobilephone; }

	public String getIsBackgroundAppointment() { return isBackgroundAppointment; }
	public void setIsBackgroundAppointment(String isBackgroundAppointment) { this.isBackgroundAppointment = isBackgroundAppointment; }

	public String getLessonLanguage() { return lessonLanguage; }
	public void setLessonLanguage(String lessonLanguage) {this.lessonLanguage = lessonLanguage; }

	public String getYearAndMonth() { return yearAndMonth; }
	public void setYearAndMonth(String yearAndMonth) {
		this.yearAndMonth = yearAndMonth;
	}

	public String getClassLength() {return classLength;}
	public void setClassLength(String classLength) {this.classLength = classLength;}
}
