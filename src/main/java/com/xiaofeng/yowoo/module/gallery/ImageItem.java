package com.xiaofeng.yowoo.module.gallery;

import com.xiaofeng.yowoo.entity.vo.ImageInfo;

/**
 * A picture on the device as the image chooser shows it. url (from ImageInfo) is the file's path,
 * so the pager can show the chooser's list as ImageInfo.
 */
public class ImageItem extends ImageInfo {

    private static final long serialVersionUID = 1L;

    /** The media store id. */
    public String id;

    public String thumbnailPath;

    /** 1 selected, 0 not. */
    public int status;
}
