package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng social SDK's QZoneShareContent: what a QZone share posts (title, picture,
 * text, link).
 */
public class QZoneShareContent implements UMediaObject {

    private String title;
    private UMImage image;
    private String content;
    private String targetUrl;

    /** setTitle */
    public void a(String title) {
        this.title = title;
    }

    /** setShareImage */
    public void a(UMImage image) {
        this.image = image;
    }

    /** setShareContent */
    public void d(String content) {
        this.content = content;
    }

    /** setTargetUrl */
    public void b(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
