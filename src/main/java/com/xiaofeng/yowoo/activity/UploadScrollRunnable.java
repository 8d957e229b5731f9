/*
 * Scrolls the upload form's scroll view sideways by position image-plus-gap widths; for example 3
 * images of 100 px with 10 px spacing move it 330 px.
 */
package com.xiaofeng.yowoo.activity;

class UploadScrollRunnable
    implements Runnable
{

    final UploadImageHandler handler;
    private final int position;

    UploadScrollRunnable(UploadImageHandler handler, int i)
    {
        this.handler = handler;
        position = i;
    }

    @Override
    public void run()
    {
        handler.activity.scrollView.scrollBy((handler.activity.imageWidth + handler.activity.imageSpacing) * position, 0);
    }
}
