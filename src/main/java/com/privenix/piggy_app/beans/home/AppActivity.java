package com.privenix.piggy_app.beans.home;

import java.io.Serializable;

/**
 * Named only as a type by AppActivityVO and HomeActivity; no member of it is read.
 */
public class AppActivity implements Serializable {
}
