/*
 * Pairs one LessonDetail with a today String. Both are plain fields, set and read through
 * accessors with no checks.
 */
package com.privenix.piggy_app.beans.lesson;

/**
 * Lesson view object
 */
public class LessonDetailVO {

	private LessonDetail lessonDetail;
	// 当前日期时间
	private String today;
	
	public LessonDetail getLessonDetail() {
		return lessonDetail;
	}
	public void setLessonDetail(LessonDetail lessonDetail) {
		this.lessonDetail = lessonDetail;
	}
	public String getToday() {
		return today;
	}
	public void setToday(String today) {
		this.today = today;
	}
	
}
