package com.privenix.piggy_app.beans.platform;

import java.io.Serializable;

/**
 * Named only as a type by FaqVO; no member of it is read.
 */
public class Faq implements Serializable {
}
