package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * Stand-in for the image-preview library's thumbnail description (ZoomPreviewPicture, not served
 * by any registry): the image's url, its on-screen bounds and an optional video url.
 */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
