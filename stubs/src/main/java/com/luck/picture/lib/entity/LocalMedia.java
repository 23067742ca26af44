package com.luck.picture.lib.entity;

/** Stand-in for PictureSelector 2.x (not served): one picked picture, as a file path. */
public class LocalMedia {
    private String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
