/*
 * A result is rebuilt from the system screen's ClipData, its single data Uri or the camera
 * thumbnail, using the options that the last forResult left in the static pending field. The
 * library instead returns the list that its own picker put into the result Intent.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (not served): hands on to the system picker (ACTION_GET_CONTENT)
 * or camera (ACTION_IMAGE_CAPTURE, whose thumbnail comes back in the "data" extra) and turns their
 * result into files in the cache folder, cropped and compressed as asked.
 */
public final class PictureSelector {
    static PictureSelectionModel pending;
    private static Context context;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        context = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        return new PictureSelectionModel(activity, intent);
    }

    /**
     * The mimeType argument is ignored here and in openGallery, so only images are offered, where
     * the library would also handle video or audio. No EXTRA_OUTPUT is given, so a camera shot
     * arrives only as the small thumbnail bitmap.
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE)).maxSelectNum(1);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        ClipData clip = data.getClipData();
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && result.size() < pending.maxSelectNum; i++) {
                save(result, clip.getItemAt(i).getUri(), null);
            }
        } else if (data.getData() != null) {
            save(result, data.getData(), null);
        } else if (thumbnail instanceof Bitmap) {
            save(result, null, (Bitmap) thumbnail);
        }
        return result;
    }

    /** Writes the picture at uri (or bitmap) to a cache file and adds it; unreadable ones are skipped. */
    private static void save(List<LocalMedia> result, Uri uri, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "picture_" + System.nanoTime() + ".jpg");
        try {
            if (bitmap == null && (pending.compress || pending.enableCrop)) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            try (OutputStream out = new FileOutputStream(file)) {
                if (bitmap != null) {
                    if (pending.enableCrop && pending.cropWidth > 0) {
                        bitmap = ThumbnailUtils.extractThumbnail(bitmap, pending.cropWidth, pending.cropHeight);
                    }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, pending.compress ? 80 : 100, out);
                } else {
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                }
            }
            result.add(new LocalMedia(file.getPath()));
        } catch (IOException | RuntimeException e) {
            file.delete();
        }
    }
}
