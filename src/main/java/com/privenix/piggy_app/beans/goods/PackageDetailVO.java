/*
 * Wraps a single SaleMealInfo under the name combo, null until setCombo is called.
 */
package com.privenix.piggy_app.beans.goods;

/**
 * 文件描述:套餐详情管理
 */

public class PackageDetailVO {

    private SaleMealInfo combo;

    public SaleMealInfo getCombo() {
        return combo;
    }

    public void setCombo(SaleMealInfo combo) {
        this.combo = combo;
    }
}
