package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for PictureSelector 2.x (not served): options of one pick, then the hand-off to the system screen. */
public class PictureSelectionModel {
    private final Activity activity;
    private final Intent intent;
    int maxSelectNum = 9;
    boolean compress;
    boolean enableCrop;
    int cropWidth;
    int cropHeight;

    PictureSelectionModel(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** The system picker offers no camera tile of ours: nothing to switch. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel cropWH(int width, int height) {
        cropWidth = width;
        cropHeight = height;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    /** There is no crop screen here: pictures are centre-cropped to cropWH. */
    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyle) {
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.pending = this;
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
