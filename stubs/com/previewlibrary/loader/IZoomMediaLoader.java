package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for the image-preview library's loader interface (ZoomPreviewPicture, not served by any
 * registry): the app's loader implements it to load preview images for the pages.
 */
public interface IZoomMediaLoader {
    void displayImage(@NonNull Fragment context, @NonNull String path, @NonNull ImageView imageView,
            @NonNull MySimpleTarget simpleTarget);

    void displayGifImage(@NonNull Fragment context, @NonNull String path, @Nullable ImageView imageView,
            @NonNull MySimpleTarget simpleTarget);

    void onStop(@NonNull Fragment context);

    void clearMemory(@NonNull Context context);
}
