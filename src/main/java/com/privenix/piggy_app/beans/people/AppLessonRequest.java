package com.privenix.piggy_app.beans.people;

import com.privenix.piggy_app.beans.lesson.Lesson;

//APP端请求用课程
public class AppLessonRequest extends Lesson {

}
