// Stand-in for uCrop (com.yalantis.ucrop), which no registry here serves: the picture selector's
// crop step. The real library opens a crop screen; this one has no screen: it cuts the largest
// centred area of the options' aspect ratio (the whole picture when none is set) out of the source
// picture, writes it as a JPEG to the destination file and hands the result to the fragment that
// asked, as the crop screen's result would come back (RESULT_OK with the output URI and size).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** dataSource lists the other picked pictures (for the real crop screen's gallery). */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int resultCode;
        try {
            Bitmap picture;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                picture = BitmapFactory.decodeStream(in);
            }
            if (picture == null) throw new IllegalArgumentException("not a picture: " + source);
            int width = picture.getWidth();
            int height = picture.getHeight();
            if (options.aspectX > 0 && options.aspectY > 0) {
                if (width * options.aspectY > height * options.aspectX) {
                    width = Math.round(height * options.aspectX / options.aspectY);
                } else {
                    height = Math.round(width * options.aspectY / options.aspectX);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2,
                    (picture.getHeight() - height) / 2, width, height);
            // As uCrop, the destination is a file URI and is written as a file.
            try (OutputStream out = new FileOutputStream(destination.getPath())) {
                cropped.compress(Bitmap.CompressFormat.JPEG, options.quality, out);
            }
            result.putExtra(EXTRA_OUTPUT_URI, destination)
                    .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, width)
                    .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, height);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            result.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        fragment.onActivityResult(requestCode, resultCode, result);
    }

    /** The crop settings; only the aspect ratio and the JPEG quality matter here. */
    public static final class Options {
        float aspectX;
        float aspectY;
        int quality = 90;

        public void withAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
        }

        public void setCompressionQuality(int quality) {
            this.quality = quality;
        }
    }
}
