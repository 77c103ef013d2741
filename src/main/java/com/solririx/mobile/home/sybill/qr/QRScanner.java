package com.solririx.mobile.home.sybill.qr;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.solririx.mobile.R;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a QR code for the screen that starts it for a result. It asks the device camera for a
 * picture (ACTION_IMAGE_CAPTURE, the Bitmap comes back in the "data" extra), decodes it with zxing
 * and returns the text as the "result" extra with RESULT_OK. A picture without a code shows
 * readQRCodeError and lets the user take another one.
 */
public class QRScanner extends Activity {

    private static final int REQUEST_IMAGE_CAPTURE = 1;

    private ITextView messageTxt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_scanner_activity);

        messageTxt = findViewById(R.id.qrScannerMessage);
        IButton scanBtn = findViewById(R.id.qrScannerScanBtn);
        scanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });

        // A recreated screen is already waiting for the camera's answer.
        if (savedInstanceState == null) {
            takePicture();
        }
    }

    private void takePicture() {
        messageTxt.setText(R.string.scr_qr_scanner_hint);
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            messageTxt.setText(R.string.cameraPermissionIsNeeded);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE_CAPTURE) {
            return;
        }
        if (resultCode != RESULT_OK) {
            // The user left the camera without a picture.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Object picture = (data == null || data.getExtras() == null) ? null : data.getExtras().get("data");
        String text = picture instanceof Bitmap ? decode((Bitmap) picture) : null;
        if (text == null) {
            messageTxt.setText(R.string.readQRCodeError);
            return;
        }
        Intent result = new Intent();
        result.putExtra("result", text);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * The text of the QR code in the picture, or null when none can be read.
     */
    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            // Small camera thumbnails sometimes read better with the global binarizer.
            try {
                Result result = reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
                return result.getText();
            } catch (NotFoundException e2) {
                return null;
            }
        } finally {
            reader.reset();
        }
    }
}
