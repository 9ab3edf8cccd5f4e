package com.yc.dialsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Stand-in for the watch dial SDK's picture helper (the SDK is not served by any registry): finds
 * a watch face's background and preview pictures in its unpacked resource folder, and packs a
 * background into the dial data the watch takes: a header (width, height, type, font colour, a
 * flag for the default colour) and the picture's pixels in RGB565, scaled to the dial's size.
 */
public class PicUtils {
    private static PicUtils instance;
    private String dialSize;

    public static synchronized PicUtils getInstance() {
        if (instance == null) {
            instance = new PicUtils();
        }
        return instance;
    }

    /** The size ("W*H") of the dial the pictures are looked up for; the kind is not needed here. */
    public void setAssetDialPathType(String type, String size) {
        this.dialSize = size;
    }

    /**
     * The picture in the folder whose name holds the word, preferring one whose name also holds
     * the dial size set before ("240x280"); null if none.
     */
    private Bitmap find(String resPath, String word) {
        File[] files = resPath == null ? null : new File(resPath).listFiles();
        if (files == null) return null;
        File any = null;
        String size = dialSize == null ? null : dialSize.replace('*', 'x');
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (name.contains(word) && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".bmp"))) {
                if (size != null && name.contains(size)) return BitmapFactory.decodeFile(f.getAbsolutePath());
                if (any == null) any = f;
            }
        }
        return any == null ? null : BitmapFactory.decodeFile(any.getAbsolutePath());
    }

    public Bitmap getDialBackgroundSDPath(String resPath) {
        return find(resPath, "bg");
    }

    public Bitmap getDefaultPreviewSDPath(String resPath) {
        return find(resPath, "preview");
    }

    public byte[] serverPicToData(String resPath, int width, int height, int type, Bitmap background,
                                  boolean isDefaultColor, int fontColor) {
        Bitmap scaled = Bitmap.createScaledBitmap(background, width, height, true);
        ByteBuffer data = ByteBuffer.allocate(17 + width * height * 2);
        data.putInt(width).putInt(height).putInt(type).putInt(fontColor).put((byte) (isDefaultColor ? 0 : 1));
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int p : pixels) {
            int rgb565 = ((p >> 8) & 0xF800) | ((p >> 5) & 0x07E0) | ((p >> 3) & 0x001F);
            data.putShort((short) rgb565);
        }
        return data.array();
    }

    /** Unpacks dial data into the picture the watch will show. */
    public Bitmap readyForPreview(Context context, byte[] dialData) {
        ByteBuffer data = ByteBuffer.wrap(dialData);
        int width = data.getInt();
        int height = data.getInt();
        data.position(17);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int v = data.getShort() & 0xFFFF;
            int r = (v >> 11) & 0x1F;
            int g = (v >> 5) & 0x3F;
            int b = v & 0x1F;
            pixels[i] = 0xFF000000 | (r << 19) | ((r >> 2) << 16) | (g << 10) | ((g >> 4) << 8) | (b << 3) | (b >> 2);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
