package com.privenix.piggy_app.beans.people;

/**
 * The counselor's account; mineInformation returns it as getCounselorInfo.
 */
public class Counselor extends User {
}
