// Stand-in for the QRGenerator library (androidmads.library.qrgenearator.QRGEncoder): turns a
// text into a square QR-code Bitmap, leaving the encoding itself to zxing core.
package androidmads.library.qrgenearator;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public class QRGEncoder {

    private final String data;
    private final int dimension;
    private int colorBlack = Color.BLACK;
    private int colorWhite = Color.WHITE;

    /**
     * @param data      the text to encode
     * @param bundle    extra fields for structured types; unused for "TEXT_TYPE", the only type
     *                  the app encodes, whose data is encoded as given
     * @param type      the content type, e.g. "TEXT_TYPE"
     * @param dimension width and height of the bitmap in pixels
     */
    public QRGEncoder(String data, Bundle bundle, String type, int dimension) {
        this.data = data;
        this.dimension = dimension;
    }

    /** Colour of the dark modules. */
    public void setColorBlack(int color) {
        colorBlack = color;
    }

    /** Colour of the light modules and the quiet zone. */
    public void setColorWhite(int color) {
        colorWhite = color;
    }

    /**
     * Draws the QR code. Throws WriterException when zxing cannot encode the data, and
     * IllegalArgumentException for empty data or a dimension below 1.
     */
    public Bitmap getBitmap() throws WriterException {
        if (data == null || data.isEmpty()) {
            throw new IllegalArgumentException("Nothing to encode");
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                pixels[row + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
