// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which no registry here
// serves: the crop screen. It has no crop frame to drag: it cuts the largest centred area of the
// asked aspect ratio (the whole picture when none is asked) out of the source picture, scales it to
// the requested size (RESIZE_EXACT; kept otherwise), writes it as a PNG into the cache and returns
// its URI (RESULT_OK), or the error (CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        Bundle options = getIntent().getBundleExtra(CropImage.EXTRA_OPTIONS);
        if (options == null) options = new Bundle();
        try {
            Bitmap picture;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                picture = BitmapFactory.decodeStream(in);
            }
            if (picture == null) throw new IllegalArgumentException("not a picture: " + source);
            int ratioX = options.getInt("aspectRatioX", options.getInt("requestedWidth", 0));
            int ratioY = options.getInt("aspectRatioY", options.getInt("requestedHeight", 0));
            int w = picture.getWidth();
            int h = picture.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                if ((long) w * ratioY > (long) h * ratioX) {
                    w = (int) ((long) h * ratioX / ratioY);
                } else {
                    h = (int) ((long) w * ratioY / ratioX);
                }
            }
            Bitmap cut = Bitmap.createBitmap(picture, (picture.getWidth() - w) / 2, (picture.getHeight() - h) / 2, w, h);
            int reqW = options.getInt("requestedWidth", 0);
            int reqH = options.getInt("requestedHeight", 0);
            if ("RESIZE_EXACT".equals(options.getString("requestedSizeOptions")) && reqW > 0 && reqH > 0) {
                cut = Bitmap.createScaledBitmap(cut, reqW, reqH, true);
            }
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
            try (OutputStream stream = new FileOutputStream(out)) {
                cut.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(out), null)));
        } catch (Exception e) {
            setResult(CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    new Intent().putExtra(CropImage.EXTRA_RESULT, new CropImage.ActivityResult(null, String.valueOf(e))));
        }
        finish();
    }
}
