package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng social SDK's UMediaObject: media attached to a share.
 */
public interface UMediaObject {
}
