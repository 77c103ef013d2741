/*
 * A splash activity whose onCreate immediately opens Login under the Arabic locale and closes
 * itself. getGameApp is a second start path: it asks the server for game info and, one second
 * after a non-null response, opens either the two-dimensional game or Login under the English
 * locale. A non-cancelable progress dialog covers the request, and a failure ends in a
 * connection-error dialog.
 */
package com.solririx.mobile.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.solririx.mobile.Login;
import com.solririx.mobile.R;
import com.solririx.mobile.twodim.game.MainGame;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash extends Activity {

    private static final String TAG = "Splash";

    // this method load game object
    public void getGameApp() {

        // call progressDialog
        final ProgressDialog progressDialog = new ProgressDialog(Splash.this);
        progressDialog.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // request game info
        GamesRestDT gamesRestDT = new GamesRestDT();
        gamesRestDT.setInfoReq("1");
        final Call<CommonResponseDT> commonResponseDTCall = MyRetrofit.getInstance().createBratavik(Splash.this).getGameInfo(gamesRestDT);
        Log.e(TAG, "submitOCR: ocrReqDT " + gamesRestDT.toString());
        // enqueue runs the request asynchronously; on Android, Retrofit delivers onFailure or
        // onResponse on the main thread, so the dialog and activity calls inside need no extra
        // posting.
        commonResponseDTCall.enqueue(new Callback<CommonResponseDT>() {
            @Override
            public void onFailure(Call<CommonResponseDT> call, Throwable t) {

                // dismiss progress
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // show failure
                CustomDialog.showDialogError(Splash.this, getString(R.string.connectionError));
                Log.e("onFailure...", " getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<CommonResponseDT> call, @NonNull Response<CommonResponseDT> response) {

                // test if response is not empty
                try {
                    // A null body, which Retrofit gives for non-2xx statuses, skips every step of
                    // this branch.
                    if (response.body() != null) {
                        Log.e(TAG, "onResponse:response " + response.body());
                        Handler handler = new Handler();
                        // The choice waits 1000 ms on the main looper, and the dialog is dismissed
                        // straight after posting, so it is gone during that second.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // if  getView_1 is equals 1 open twoDimGame Activity,
                                // if is not equals 1 open login Activity
                                Intent intent = response.body().getView_1().equals("1") ?
                                        new Intent(Splash.this, MainGame.class) :
                                        new Intent(Splash.this, Login.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_top);

                                // set language to en
                                MyLocale.setLocaleEn(Splash.this);
                                // finished
                                finish();
                            }
                        }, 1000);
                        // dismiss progress
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    // Only exceptions thrown while scheduling land here; the delayed Runnable runs
                    // later, outside this try.
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                    // dismiss progress
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    CustomDialog.showDialogError(Splash.this, getString(R.string.connectionError));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        View view = getWindow().getDecorView();
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.myPrimaryColor));
        // Opens Login unconditionally with a bottom-in, top-out slide, and the finish() below
        // removes this activity from the back stack, so Back does not return to it.
        Intent intent = new Intent(Splash.this, Login.class);
        startActivity(intent);
        overridePendingTransition(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_top);
        // set language to ar
        MyLocale.setLocaleAr(Splash.this);
        finish(); // close
    }
}
