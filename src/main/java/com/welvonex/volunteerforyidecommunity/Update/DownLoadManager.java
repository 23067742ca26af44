/*
 * Downloads a file from a URL into external storage and moves a ProgressDialog as the bytes
 * arrive. getFileFromServer blocks until the whole body is written, so it has to run off the main
 * thread, where Android rejects network access. It returns the written File, or null when external
 * storage is not mounted.
 */
package com.welvonex.volunteerforyidecommunity.Update;

import android.app.ProgressDialog;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载apk并显示进度
 */
public class DownLoadManager {

    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {

        // 判断sd卡是否存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 获取url
            URL url = new URL(path);
            // HttpURLConnection
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);

            // The progress maximum is the Content-Length in bytes, the same unit that setProgress
            // receives below.
            pd.setMax(conn.getContentLength());
            // 输入流
            InputStream is = conn.getInputStream();
            // 写入流 内存卡的位置
            File apkFile = new File(Environment.getExternalStorageDirectory(), "com.Community.apk");
            // Opening without append truncates any earlier file of this name, so each call
            // replaces the previous download.
            FileOutputStream fos = new FileOutputStream(apkFile);

            int count;
            byte buf[] = new byte[1024];
            int len = 0;
            BufferedInputStream in = new BufferedInputStream(is);
            while ((count = in.read(buf)) != -1) {
                fos.write(buf, 0, count);
                // len is the running byte total; for example, reads of 1024, 1024 and 452 bytes
                // set progress to 1024, 2048 and 2500.
                len = len + count;
                pd.setProgress(len);
            }

            // 关闭
            fos.close();
            in.close();
            is.close();
            return apkFile;

        }
        return null;

    }

}
