package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

import android.graphics.Bitmap;
import android.util.Size;

/**
 * Stand-in for the HuaWo watch SDK type SimpleCustomWatchface (the SDK is not served by any
 * registry): a photo watch face, its thumbnail, their sizes and the colours of its time and date.
 */
public class SimpleCustomWatchface {
    private final Bitmap image;
    private final Size imageSize;
    private final Bitmap thumbnail;
    private final Size thumbnailSize;
    private final int timeColor;
    private final int dateColor;
    private long id;

    public SimpleCustomWatchface(Bitmap image, Size imageSize, Bitmap thumbnail, Size thumbnailSize, int timeColor, int dateColor) {
        this.image = image;
        this.imageSize = imageSize;
        this.thumbnail = thumbnail;
        this.thumbnailSize = thumbnailSize;
        this.timeColor = timeColor;
        this.dateColor = dateColor;
    }

    public Bitmap getImage() {
        return image;
    }

    public Size getImageSize() {
        return imageSize;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
