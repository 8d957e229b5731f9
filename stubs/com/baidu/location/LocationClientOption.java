package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's LocationClientOption; a = setIsNeedAddress (fixes carry an
 * address only when it is set).
 */
public class LocationClientOption {

    boolean needAddress;

    public void a(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
