package com.privenix.piggy_app.beans.lesson;

import java.io.Serializable;

/**
 * Superclass of LessonNew; no member of it is read.
 */
public class LessonRecordDetail implements Serializable {
}
