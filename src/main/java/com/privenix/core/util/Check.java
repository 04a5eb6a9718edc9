package com.privenix.core.util;

/**
 * Input checks of the login and account screens.
 */
public class Check {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean telCheck(String tel) {
        return tel != null && tel.matches("1\\d{10}");
    }

    /**
     * A password of 6 to 16 letters, digits or underscores.
     */
    public static boolean passCheck(String password) {
        return password != null && password.matches("\\w{6,16}");
    }
}
