/*
 * Wraps a list of AppSchedule items. The getter returns the same list reference that was set, or
 * null when unset.
 */
package com.privenix.piggy_app.beans.lesson;

import java.util.List;

/**
 * 包含课表集合
 */
public class LessonList {
	private List<AppSchedule> lessonList; 

	public List<AppSchedule> getLessonList() {
		return lessonList;
	}

	public void setLessonList(List<AppSchedule> lessonList) {
		this.lessonList = lessonList;
	}
}
