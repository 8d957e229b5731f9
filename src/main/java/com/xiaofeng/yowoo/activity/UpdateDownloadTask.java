package com.xiaofeng.yowoo.activity;

import android.os.Environment;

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
        try
        {
            HttpURLConnection httpurlconnection = (HttpURLConnection)new URL(manager.apkUrl).openConnection();
            httpurlconnection.connect();
            int i = httpurlconnection.getContentLength();
            InputStream inputstream = httpurlconnection.getInputStream();
            if (!Environment.getExternalStorageState().equals("mounted"))
                manager.showSdCardDialog(manager.context);
            File file = new File(manager.apkDir);
            if (!file.exists())
                file.mkdirs();
            manager.apkPath = (new StringBuilder(String.valueOf(manager.apkDir))).append(manager.createApkFileName()).toString();
            File apkFile = new File(manager.apkPath);
            if (apkFile.exists())
                apkFile.delete();
            FileOutputStream fileoutputstream = new FileOutputStream(manager.apkPath);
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
            manager.downloading = false;
        }
    }
}
