package com.privenix.piggy_app.beans.order;

import java.io.Serializable;

/**
 * Named only as a type by AppPartakingResponse; no member of it is read.
 */
public class AppPartakingArr implements Serializable {
}
