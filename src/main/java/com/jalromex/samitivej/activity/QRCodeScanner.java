package com.jalromex.samitivej.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

import standin.camera.CameraFeed;

/**
 * Camera scanning shared by the three QR reader activities. While started it looks at the camera
 * feed every 300 ms on the main looper, decodes the frame with zxing and hands the first code it
 * reads to the listener, once. Frames without a readable code are skipped.
 */
final class QRCodeScanner {

    interface OnCodeReadListener {
        void onCodeRead(String code);
    }

    private static final long SCAN_INTERVAL_MS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final QRCodeReader reader = new QRCodeReader();
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private final OnCodeReadListener listener;

    private boolean codeRead = false;

    private final Runnable scanFrame = new Runnable() {
        @Override
        public void run() {
            String code = decode(CameraFeed.frame());
            if (code != null) {
                codeRead = true;
                listener.onCodeRead(code);
            } else {
                handler.postDelayed(this, SCAN_INTERVAL_MS);
            }
        }
    };

    QRCodeScanner(OnCodeReadListener listener) {
        this.listener = listener;
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /**
     * Starts looking at the feed (from onResume). Does nothing once a code has been read.
     */
    void start() {
        handler.removeCallbacks(scanFrame);
        if (!codeRead) {
            handler.post(scanFrame);
        }
    }

    /**
     * Stops looking at the feed (from onPause).
     */
    void stop() {
        handler.removeCallbacks(scanFrame);
    }

    /**
     * Returns the text of the QR code in the frame, or null when there is no frame or no readable
     * code in it.
     */
    private String decode(Bitmap frame) {
        if (frame == null) {
            return null;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);

        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return reader.decode(bitmap, hints).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
