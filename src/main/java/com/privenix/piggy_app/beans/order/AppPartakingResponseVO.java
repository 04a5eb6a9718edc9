/*
 * Wraps one AppPartakingResponse under the property partaking, which stays null until setPartaking
 * is called.
 */
package com.privenix.piggy_app.beans.order;

public class AppPartakingResponseVO {
    private AppPartakingResponse partaking;

    public AppPartakingResponse getPartaking() {
        return partaking;
    }

    public void setPartaking(AppPartakingResponse partaking) {
        this.partaking = partaking;
    }
}
