/*
 * Downloads the update APK into the manager's apkDir as a Runnable, reaching the UI only through
 * the manager's handler. The loop writes 1 KB chunks, updates downloadProgress and sends message 1
 * after each read, then sends message 2 once the stream ends. manager.downloading serves as the
 * stop flag and is reset to false in finally on every path.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class UpdateDownloadTask
    implements Runnable
{

    final UpdateManager manager;

    UpdateDownloadTask(UpdateManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void run()
    {
        HttpURLConnection connection = null;
        InputStream input = null;
        FileOutputStream output = null;
        boolean finished = false;
        try
        {
            connection = (HttpURLConnection)new URL(manager.apkUrl).openConnection();
            connection.connect();
            int length = connection.getContentLength();
            input = connection.getInputStream();
            // The connection and stream are already open here, so without mounted storage they are
            // released in finally. The SD-card dialog is posted through the handler rather than
            // shown directly.
            if (!Environment.getExternalStorageState().equals("mounted"))
            {
                manager.handler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        manager.showSdCardDialog(manager.context);
                    }
                });
                // finished is set so the finally block does not also show the download-failed
                // dialog.
                finished = true;
                return;
            }
            File file = new File(manager.apkDir);
            if (!file.exists())
                file.mkdirs();
            // Any earlier file with the same generated name is deleted, so the download starts
            // from an empty file.
            manager.apkPath = (new StringBuilder(String.valueOf(manager.apkDir))).append(manager.createApkFileName()).toString();
            File apkFile = new File(manager.apkPath);
            if (apkFile.exists())
                apkFile.delete();
            output = new FileOutputStream(manager.apkPath);
            byte buffer[] = new byte[1024];
            int downloaded = 0;
            // Reads until the stream ends or the download is cancelled.
            do
            {
                int count = input.read(buffer);
                downloaded += count;
                // Progress is a percentage of Content-Length; for example 51200 of 102400 bytes
                // gives 50.
                manager.downloadProgress = (int)((float)downloaded / (float)length * 100F);
                manager.handler.sendEmptyMessage(1);
                if (count <= 0)
                {
                    // A read count of zero or less ends the stream. The progress dialog is
                    // dismissed here, and message 2 lets the handler install the APK.
                    manager.progressDialog.dismiss();
                    manager.handler.sendEmptyMessage(2);
                    break;
                }
                output.write(buffer, 0, count);
            } while (!manager.downloading);
            // Leaving the loop, whether at end of stream or through the stop flag, counts as
            // finished.
            finished = true;
            output.close();
            input.close();
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // These calls cover the paths where an exception skipped the explicit closes in the
            // try.
            closeQuietly(output);
            closeQuietly(input);
            if (connection != null)
                connection.disconnect();
            // A download that neither ended nor was cancelled failed: the user is told so and
            // gets the way out that a forced or an optional update allows.
            if (!finished && !manager.downloading)
            {
                manager.handler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        manager.showDownloadFailedDialog();
                    }
                });
            }
            manager.downloading = false;
        }
    }

    /**
     * Closes a stream if present and logs a close failure instead of rethrowing it, so cleanup of
     * the other resources continues.
     */
    private static void closeQuietly(Closeable closeable)
    {
        if (closeable == null)
            return;
        try
        {
            closeable.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
