package com.privenix.piggy_app.beans.people;

import java.io.Serializable;

/**
 * Named only as a type by AppPeopleVO; no member of it is read.
 */
public class AppPeople implements Serializable {
}
