/*
 * Singleton that uploads local files to an object-storage bucket and reports each outcome through
 * an Android Handler. init must run before upload, since the client and bucket are set only there.
 * getInstance replaces the shared handler on every call. upload, however, captures the handler
 * current at call time, so a later getInstance does not redirect an upload already running.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.content.Context;
import android.os.Handler;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads files to object storage; each result goes to the handler: what 1 with the file's URL,
 * what 0 with the error.
 */
public class OssManager {
    private static OssManager instance;
    private Handler handler;
    private OSSClient client;
    private String bucket;

    public static OssManager getInstance(Context context, Handler handler) {
        if (instance == null) {
            instance = new OssManager();
        }
        instance.handler = handler;
        return instance;
    }

    public void init(Context context, String endpoint, String bucket, String accessKeyId, String accessKeySecret) {
        this.bucket = bucket;
        client = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret));
    }

    public void upload(String name, String path, String type) {
        final Handler target = handler;
        // Keys are prefixed by type and stamped with the current milliseconds; for example, type
        // "img", name "a.jpg" and time 123456 give "img/123456_a.jpg".
        final String key = type + "/" + System.currentTimeMillis() + "_" + name;
        client.asyncPutObject(new PutObjectRequest(bucket, key, path),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        target.obtainMessage(1, client.presignPublicObjectURL(bucket, key)).sendToTarget();
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException e, ServiceException se) {
                        // Sends the client error when there is one, otherwise the service error,
                        // as text. If both are null, the text reads "null".
                        target.obtainMessage(0, String.valueOf(e != null ? e : se)).sendToTarget();
                    }
                });
    }
}
