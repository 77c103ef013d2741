package com.solririx.mobile.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.solririx.mobile.R;

import java.io.ByteArrayOutputStream;

/**
 * Image source for GetImages (opened with "ChoseImg" or "EditImg"): asks the device camera for a
 * picture and hands it back to GetImages as JPEG bytes in "croppedImage", flagged "ChoseImg".
 */
public class AndroidMarqueeExample extends Activity {

    private static final int REQUEST_IMAGE_CAPTURE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.cameraPermissionIsNeeded, Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK
                && data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            Bitmap picture = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, stream);

            Intent intent = new Intent(this, GetImages.class);
            intent.putExtra("ChoseImg", true);
            intent.putExtra("croppedImage", stream.toByteArray());
            startActivity(intent);
        }
        finish();
    }
}
