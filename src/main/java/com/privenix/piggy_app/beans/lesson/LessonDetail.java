package com.privenix.piggy_app.beans.lesson;

import com.privenix.piggy_app.beans.evaluate.Evaluate;
import com.privenix.piggy_app.beans.people.Student;
import com.privenix.piggy_app.beans.people.Teacher;

/**
 * A lesson with its student and teacher, and the student's comment (null when there is none).
 */
public class LessonDetail {
    private Student student;
    private Teacher teacher;
    private Lesson lesson;
    private Evaluate lessonComment;

    public Student getStudent() {
        return student;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public Lesson getLesson() {
        return lesson;
    }

    public Evaluate getLessonComment() {
        return lessonComment;
    }
}
