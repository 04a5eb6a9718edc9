package com.privenix.piggy_app.beans.people;

import java.io.Serializable;

/**
 * Named only as a type by TeacherLanguageVO; no member of it is read.
 */
public class TeachLanguage implements Serializable {
}
