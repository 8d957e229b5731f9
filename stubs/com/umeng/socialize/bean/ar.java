package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng social SDK's SocializeEntity (obfuscated "ar"): the entity a share result
 * reports on. The app only receives it.
 */
public class ar {
}
