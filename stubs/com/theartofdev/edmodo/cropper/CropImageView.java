// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which no registry here
// serves: the crop options the callers name.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    public enum RequestSizeOptions {
        NONE,
        RESIZE_INSIDE,
        RESIZE_FIT,
        RESIZE_EXACT
    }
}
