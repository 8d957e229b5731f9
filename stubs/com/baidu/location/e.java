package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocationListener (obfuscated "e"): a = onReceiveLocation.
 */
public interface e {

    void a(BDLocation location);
}
