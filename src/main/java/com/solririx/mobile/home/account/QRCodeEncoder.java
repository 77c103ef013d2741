/*
 * Builds a zxing BitMatrix for the stored text and format at a square size, choosing UTF-8 as the
 * character set only when the text needs it. Each matrix cell then becomes one ARGB pixel of a
 * bitmap.
 */
package com.solririx.mobile.home.account;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws text as a square barcode bitmap (black on white) with zxing core.
 */
public class QRCodeEncoder {
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    private final String contents;
    private final BarcodeFormat format;
    private final int dimension;

    /**
     * @param data      the text to encode
     * @param bundle    extra data for other content types; unused for plain text
     * @param type      the content type, e.g. "TEXT_TYPE"; text is encoded as given
     * @param format    the name of a zxing BarcodeFormat, e.g. "QR_CODE"
     * @param dimension width and height of the bitmap in pixels
     */
    public QRCodeEncoder(String data, Bundle bundle, String type, String format, int dimension) {
        this.contents = data;
        // valueOf throws IllegalArgumentException for a name that is not a BarcodeFormat constant,
        // so a bad format fails here rather than at encoding. The bundle and type arguments are
        // not stored.
        this.format = BarcodeFormat.valueOf(format);
        this.dimension = dimension;
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        // Null text yields a null bitmap instead of an exception.
        if (contents == null) {
            return null;
        }
        // Leaving hints null lets the writer use its default character set.
        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contents);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        BitMatrix result = new MultiFormatWriter().encode(contents, format, dimension, dimension, hints);
        // The size is read from the matrix rather than taken from dimension.
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels are stored row by row at index y * width + x. With width 3, cell (2, 1) goes
            // to index 5.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** UTF-8 for text with characters outside ISO-8859-1 (e.g. Arabic names), else the default. */
    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            // Only a character above 0xFF switches to UTF-8; a character such as é (0xE9) keeps
            // the default.
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }
}
