/*
 * Decodes images in two passes. The first reads only the dimensions, sampleSize picks a
 * power-of-two reduction from them, and the second decodes the pixels at that reduction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a picked image for QR decoding, scaled down by a power of two while its longer side
 * exceeds MAX_SIDE.
 */
public final class BitmapLoader {

    public static final int MAX_SIDE = 1024;

    /**
     * Reads a content Uri through the ContentResolver (opened twice: bounds, then pixels). Returns
     * null when it cannot be read.
     */
    public static Bitmap fromUri(Context context, String uri) {
        Uri contentUri = Uri.parse(uri);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(contentUri)) {
                // With bounds only, decodeStream returns no bitmap but fills outWidth and
                // outHeight, which sampleSize reads.
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = sampleSize(options);
            options.inJustDecodeBounds = false;
            try (InputStream in = context.getContentResolver().openInputStream(contentUri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads an image file; null when it cannot be read.
     */
    public static Bitmap fromPath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Doubles the sample size until the longer side divided by it, in integer division, is at most
     * MAX_SIDE. For example, 4000 x 3000 fails at 4000/1 and 4000/2 but passes at 4000/4 = 1000,
     * so 4 is returned and the bitmap is about 1000 x 750. An image whose longer side is 1024 or
     * less keeps 1.
     */
    public static int sampleSize(BitmapFactory.Options options) {
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
