/*
 * Holds a single constant base URL string for other classes to reference.
 */
package com.privenix.core.base;

/**
 * CoreModule
 * <p>
 **/
public class CoreUrl {

    public static final String baseUrl = "http://203.0.113.1/piggy";
}
