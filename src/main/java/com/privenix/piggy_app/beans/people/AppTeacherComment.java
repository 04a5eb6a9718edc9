package com.privenix.piggy_app.beans.people;

import java.io.Serializable;

/**
 * Named only as a type by AppTeacherCommentVO; no member of it is read.
 */
public class AppTeacherComment implements Serializable {
}
