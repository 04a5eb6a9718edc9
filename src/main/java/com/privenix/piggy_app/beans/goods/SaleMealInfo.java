package com.privenix.piggy_app.beans.goods;

import java.io.Serializable;

/**
 * Named only as a type by PackageDetailVO; no member of it is read.
 */
public class SaleMealInfo implements Serializable {
}
