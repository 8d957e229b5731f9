package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the Umeng social SDK's UMImage: a shared picture, given by URL or by drawable
 * resource, with a title.
 */
public class UMImage implements UMediaObject {

    private String url;
    private int resId;
    private String title;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    /** setTitle */
    public void b(String title) {
        this.title = title;
    }
}
