package com.previewlibrary.loader;

/**
 * Stand-in for the image-preview library's load callback (ZoomPreviewPicture, not served by any
 * registry): the loader calls it once the preview image is ready.
 */
public interface MySimpleTarget {
    void onResourceReady();
}
