package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocation: one fix; t() = getAddrStr, its address text or
 * null when unknown.
 */
public class BDLocation {

    private final String address;

    BDLocation(String address) {
        this.address = address;
    }

    public String t() {
        return address;
    }
}
