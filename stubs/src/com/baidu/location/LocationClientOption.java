/*
 * Stand-in for com.baidu.location.LocationClientOption (Baidu location SDK, not served): the
 * options LocationClient is started with.
 */
package com.baidu.location;

public class LocationClientOption {

    // 是否返回地址信息（区县、城市）
    boolean isNeedAddress;
    boolean needNewVersionRgc;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /**
     * The flag is stored but read by nothing in this stub, so it has no effect; in the Baidu SDK
     * it asks for the newest reverse-geocoded address data.
     */
    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
        this.needNewVersionRgc = needNewVersionRgc;
    }
}
