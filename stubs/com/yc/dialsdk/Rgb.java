package com.yc.dialsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the watch dial SDK's picture operations (the SDK is not served by any registry):
 * rounds a picture's corners, copies a preview, and joins dial data with a PNG preview of it.
 */
public class Rgb {
    private static Rgb instance;

    public static synchronized Rgb getInstance() {
        if (instance == null) {
            instance = new Rgb();
        }
        return instance;
    }

    /** The picture clipped to corners whose radius is a sixth of its shorter side. */
    public Bitmap roundedCornerBitmap(Bitmap source) {
        if (source == null) return null;
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = Math.min(source.getWidth(), source.getHeight()) / 6f;
        new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return out;
    }

    public Bitmap mergeBitmap(Bitmap preview) {
        return preview.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** The preview as PNG bytes, as it travels beside the dial data. */
    public byte[] compositePreviewBitmap(Context context, Bitmap preview, int quality, String resPath) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        preview.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The dial data followed by the preview, each behind its length (4 bytes, big-endian). */
    public byte[] compositePreviewToByte(byte[] dialData, byte[] preview) {
        java.nio.ByteBuffer all = java.nio.ByteBuffer.allocate(8 + dialData.length + preview.length);
        all.putInt(dialData.length).put(dialData).putInt(preview.length).put(preview);
        return all.array();
    }
}
