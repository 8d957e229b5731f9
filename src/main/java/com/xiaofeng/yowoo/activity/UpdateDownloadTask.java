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
        HttpURLConnection httpurlconnection = null;
        InputStream inputstream = null;
        FileOutputStream fileoutputstream = null;
        boolean finished = false;
        try
        {
            httpurlconnection = (HttpURLConnection)new URL(manager.apkUrl).openConnection();
            httpurlconnection.connect();
            int i = httpurlconnection.getContentLength();
            inputstream = httpurlconnection.getInputStream();
            if (!Environment.getExternalStorageState().equals("mounted"))
            {
                manager.handler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        manager.showSdCardDialog(manager.context);
                    }
                });
                finished = true;
                return;
            }
            File file = new File(manager.apkDir);
            if (!file.exists())
                file.mkdirs();
            manager.apkPath = (new StringBuilder(String.valueOf(manager.apkDir))).append(manager.createApkFileName()).toString();
            File apkFile = new File(manager.apkPath);
            if (apkFile.exists())
                apkFile.delete();
            fileoutputstream = new FileOutputStream(manager.apkPath);
            byte abyte0[] = new byte[1024];
            int i1 = 0;
            // Reads until the stream ends or the download is cancelled.
            do
            {
                int j = inputstream.read(abyte0);
                i1 += j;
                manager.downloadProgress = (int)((float)i1 / (float)i * 100F);
                manager.handler.sendEmptyMessage(1);
                if (j <= 0)
                {
                    manager.progressDialog.dismiss();
                    manager.handler.sendEmptyMessage(2);
                    break;
                }
                fileoutputstream.write(abyte0, 0, j);
            } while (!manager.downloading);
            finished = true;
            fileoutputstream.close();
            inputstream.close();
        }
        catch (MalformedURLException malformedurlexception)
        {
            malformedurlexception.printStackTrace();
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        finally
        {
            closeQuietly(fileoutputstream);
            closeQuietly(inputstream);
            if (httpurlconnection != null)
                httpurlconnection.disconnect();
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

    private static void closeQuietly(Closeable closeable)
    {
        if (closeable == null)
            return;
        try
        {
            closeable.close();
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }
    }
}
