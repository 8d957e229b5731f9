package com.xiaofeng.yowoo.module.gallery;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one folder on the device.
 */
public class ImageFolder {

    public List<ImageItem> images = new ArrayList<ImageItem>();
}
