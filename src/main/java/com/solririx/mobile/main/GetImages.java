/*
 * Shows a cropped image handed over in the launching Intent and uploads its bytes to the server.
 * When started with the "ChoseImg" extra set to true, onCreate decodes the "croppedImage" byte
 * array into the image view and keeps the same bytes in byteArray. sendImg later wraps byteArray
 * in an UploadImgReqDT and posts it. The capture button opens AndroidMarqueeExample flagged
 * "ChoseImg", and a tap on the image opens it flagged "EditImg".
 */
package com.solririx.mobile.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.transfers.loanrequest.UploadImgReqDT;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a cropped image and uploads it to the server
 */
public class GetImages extends Activity {
    /**
     * Holds the image bytes taken from the "croppedImage" extra, which sendImg uploads. It stays
     * null when the activity was not started with "ChoseImg" true.
     */
    private byte[] byteArray;

    /**
     * Activity callback
     * @param savedInstanceState Bundle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.android_marquee_example);
        final ImageView imageView=findViewById(R.id.ImageView);
        // The view is cast to IButton, so the layout's sendImg widget must be an IButton.
        final Button sendImgBtn=(IButton) findViewById(R.id.sendImg);
        IButton captureImgBtn=findViewById(R.id.captureScreenBtn);
        captureImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(GetImages.this,AndroidMarqueeExample.class);
                myIntent.putExtra("ChoseImg",true);
                GetImages.this.startActivity(myIntent);
            }
        });

        //Check if there is extra and it is true
        if(getIntent().hasExtra("ChoseImg") && Objects.requireNonNull(getIntent().getExtras()).getBoolean("ChoseImg")){
            // The decoded bitmap and byteArray come from the same extra, so the image shown
            // matches the bytes uploaded.
            Bitmap bitmap = BitmapFactory.decodeByteArray(getIntent().getByteArrayExtra("croppedImage"), 0,
                    getIntent().getByteArrayExtra("croppedImage").length);
            imageView.setImageBitmap(bitmap);
            byteArray= getIntent().getByteArrayExtra("croppedImage");

        }else{
            // Without the flag no image is shown and byteArray stays null.
            Toast.makeText(this, "Con't Upload this image", Toast.LENGTH_LONG).show();
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent =new Intent(GetImages.this,AndroidMarqueeExample.class);
                myIntent.putExtra("EditImg",true);
                GetImages.this.startActivity(myIntent);
            }
        });
        sendImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendImg();
            }
        });
    }

    /**
     * Send Image
     * request the current image and send it to the saving api
     */
    public void sendImg() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        // The user can't cancel this dialog, so it covers the screen until onResponse or onFailure
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        RestApi retrofitInterface = MyRetrofit.getInstance().create(this);

        UploadImgReqDT reqString=new UploadImgReqDT();
        reqString.setByteImgArray(byteArray);

        Call<String> uploadImage = retrofitInterface.uploadImages(reqString);
        uploadImage.enqueue(new Callback<String>() { // to get the response
            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Log.e("onFailure...", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // The server's String reply is not inspected; any response, successful or not,
                // only closes the dialog.
                try {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
