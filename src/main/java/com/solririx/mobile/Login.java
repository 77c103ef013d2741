/*
 * Runs the sign-in screen. It binds the form, applies the stored language, shifts the form above
 * the soft keyboard, and puts every action behind the three ROMTesting checks and the
 * ResourceUtility.isInternetOn check. Both the password path and the fingerprint path end in
 * doLogin, which sends Base64 credentials and device details and passes the reply to
 * LoginCallback. Static accessors that take the Login instance let LoginCallback and the OTP
 * listeners read and write the username, password, OTP and web-site address kept in this
 * activity's fields. getDataHome and fetchWebSite make the informational requests, and onResume
 * decides whether the fingerprint button is shown.
 */
package com.solririx.mobile;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.an.biometric.BiometricCallback;
import com.an.biometric.BiometricManager;
import com.solririx.mobile.common.CommonResponseDT;
import com.solririx.mobile.common.ConstantsParams;
import com.solririx.mobile.common.CryptLib;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.ROMTesting;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.UsedAuth;
import com.solririx.mobile.main.FAQs;
import com.solririx.mobile.main.GetHomePageData;
import com.solririx.mobile.main.TermsAndConditions;
import com.solririx.mobile.main.kyc.KYC;
import com.solririx.mobile.main.kyc.stepper.TabSample;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.LoginRespDT;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.InformationRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.TermsCondetionsDT;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Class Login.
 */
public class Login extends Activity implements Serializable, BiometricCallback {

    private static final long serialVersionUID = 2L;
    /**
     * Public so LoginCallback can log under the same tag.
     */
    public static String TAG = "Login.javaa";
    /**
     * Holds the text typed into the password field, not a server session id. The login button sets
     * it, the OTP confirm listener sends it again, and LoginCallback passes it to ChangePassword
     * as the "sessionId" extra.
     */
    private String sessionId;
    private ITextView errorMsgTxt;
    private IButton loginBtn, localBtn;
    /**
     * The user id txt.
     */
    private IEditText userIDTxt, passTxt;
    /**
     * Handed to TabSample as the "KYCList" extra by the hidden xxx button. This class only reads
     * it.
     */
    public KycListsRespDT kycList;
    private LinearLayout.LayoutParams lp;
    private CheckBox termsConditionCheckBox;
    private String username;
    private RelativeLayout loginForm;
    private LinearLayout footerLayout;
    /**
     * Measured once, on the footer's first global layout pass. It stays 0.0 until then.
     */
    private double footerHeight;
    /**
     * the footer layout height divided by 2.1
     */
    private double half;
    private ProgressDialog mProgressDialog;
    private CommonResponseDT responseDT;
    private LayoutInflater inflater;
    private LinearLayout fingerprintBtn;
    private ImageView logoImage;
    /**
     * Filled from the response text by fetchWebSite when the error code is "0". LoginCallback's
     * device-activation dialog opens this address.
     */
    private String WEB_SITE;
    /**
     * Rebuilt on every fingerprint tap. onAuthenticationFailed cancels through it, so it is only
     * non-null after that tap.
     */
    private BiometricManager mBiometricManager;
    /**
     * Stays null until the OTP dialog confirms a non-empty code. It is then sent as the third
     * argument to doLogin.
     */
    private String otp = null;

    /**
     * Binds only the views that are needed before the root check. loginBtn and the navigation
     * buttons are looked up later in onCreate.
     */
    private void initView() {

        errorMsgTxt = (ITextView) findViewById(R.id.errorMessagesTxt);

        fingerprintBtn = (LinearLayout) findViewById(R.id.fingerprintBtn);
        logoImage = (ImageView) findViewById(R.id.logoImage);
        userIDTxt = (IEditText) findViewById(R.id.userIDTxt);
        passTxt = (IEditText) findViewById(R.id.passwordTxt);
        loginForm = (RelativeLayout) findViewById(R.id.loginFormLayout);
        footerLayout = (LinearLayout) findViewById(R.id.footerLayout);
        localBtn = (IButton) findViewById(R.id.localBtn);
        termsConditionCheckBox = findViewById(R.id.termsConditionCheckBox);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // permitAll removes every StrictMode thread-policy check, so the main thread is not
        // flagged for disk or network access.
        StrictMode.ThreadPolicy policy = new
                StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setContentView(R.layout.login_activity);

        initView();

        // Null when the starting intent carries no "DT" extra.
        responseDT = (CommonResponseDT) getIntent().getSerializableExtra("DT");
        // The terms checkbox must be ticked before the biometric prompt opens. The result arrives
        // through the BiometricCallback methods below, and onAuthenticationSuccessful checks the
        // box again before it logs in.
        this.fingerprintBtn.setOnClickListener(v -> {
            if (!termsConditionCheckBox.isChecked()) {
                CustomDialog.showDialogError(Login.this, getString(R.string.acceptAllTermsAndCondition));
            } else {
                mBiometricManager = new BiometricManager.BiometricBuilder(Login.this)
                        .setTitle(getString(R.string.biometric_title))
                        .setSubtitle(getString(R.string.biometric_subtitle))
                        .setDescription(getString(R.string.biometric_description))
                        .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                        .build();
                //Biometric Prompt Authentication
                mBiometricManager.authenticate(Login.this);
            }
        });
        getWindow().getDecorView()
                .setBackgroundColor(ContextCompat.getColor(this, R.color.myPrimaryColor));

        // Picks a fixed pixel width from the screen-size bucket: small gives 460, normal 570, the
        // value 7 gives 680, and every other bucket, including large, gives 380.
        switch (getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                lp = new LinearLayout.LayoutParams(
                        460, LinearLayout.LayoutParams.MATCH_PARENT);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                lp = new LinearLayout.LayoutParams(
                        570, LinearLayout.LayoutParams.MATCH_PARENT);
                break;
            case 7:
                lp = new LinearLayout.LayoutParams(
                        680, LinearLayout.LayoutParams.MATCH_PARENT);
                break;
            default:
                lp = new LinearLayout.LayoutParams(
                        380, LinearLayout.LayoutParams.MATCH_PARENT);
                break;
        }

        lp.setMargins(7, 0, 7, 0);

        // Always hidden at creation. Only onResume can make it visible, after its fingerprint
        // checks pass.
        fingerprintBtn.setVisibility(View.GONE);

        if (getIntent().getBooleanExtra("sessionTimeout", false)) {
            // The extra is removed before the dialog shows, so a later onCreate on the same intent
            // does not show it again. The locale button triggers exactly such a rerun.
            getIntent().removeExtra("sessionTimeout");
            CustomDialog.showCommonDialog(this, getString(R.string.sessionTimeout));
        }
        // Toggles the language. A stored value containing "en" switches to Arabic, anything else
        // switches to English, and no stored value falls back to English.
        localBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getLocalBtn(Login.this).setBackgroundResource(R.drawable.pressed_button_login_style);

                HashMap<String, String> user = new SessionManager(Login.this).getSessionDetails();
                if (user.get("languageLocal") != null) {

                    if (user.get("languageLocal").contains("en")) {
                        MyLocale.setLocaleAr(Login.this);
                    } else {
                        MyLocale.setLocaleEn(Login.this);
                    }
                } else {
                    MyLocale.setLocaleEn(Login.this);
                }

                // Runs onCreate and onResume again by hand. setContentView then re-inflates the
                // layout in the new locale, and every listener is registered again on the fresh
                // views.
                Login.this.onCreate(new Bundle());
                onResume();
            }
        });

        // ORs the flags into the existing input type, which turns off suggestions without losing
        // the type the layout set.
        userIDTxt.setInputType(userIDTxt.getInputType()
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                | InputType.TYPE_TEXT_VARIATION_FILTER);

        userIDTxt.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getErrorMsgTxt(Login.this).setText("");
                // Returning false leaves the touch unconsumed, so the field still takes focus and
                // places the cursor normally.
                return false;
            }
        });

        // Raises the form above the footer, since the two overlap.
        loginForm.bringToFront();

        // get height of the layout
        footerLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // Removes itself so the height is taken only once. For example, a footer
                        // 210 px tall gives half = 210 / 2.1 = 100.0.
                        getFooterLayout(Login.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setFooterHeight(Login.this, getFooterLayout(Login.this).getMeasuredHeight());
                        getFooterLayout(Login.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setHalf(Login.this, getFooterHeight(Login.this) / 2.1);
                    }
                });

        loginForm.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    @TargetApi(Build.VERSION_CODES.KITKAT)
                    public void onGlobalLayout() {

                        // Runs on every layout pass, so the bottom margin follows the keyboard as
                        // it opens and closes.
                        FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams)
                                getLoginForm(Login.this).getLayoutParams();

                        Rect localRect = new Rect();
                        getLoginForm(Login.this).getWindowVisibleDisplayFrame(localRect);
                        int screenHeight = getLoginForm(Login.this).getRootView().getHeight();

                        // this is how much of the bottom of the screen is occluded
                        int heightDifference = screenHeight - localRect.bottom;
                        // 15% of the screen height is for determining if there
                        // is a keyboard showing at the bottom of the page.
                        if (heightDifference > screenHeight * .15) {
                            heightDifference -= 30;
                        } else {
                            // With no keyboard the margin falls back to half, truncated to an int.
                            // Before the footer is measured, half is 0.0 and the margin is 0.
                            heightDifference = (int) half;
                        }

                        // set the margin according to the keyboard
                        localLayoutParams.setMargins(0, 0, 0, heightDifference);

                        getLoginForm(Login.this).setLayoutParams(localLayoutParams);
                    }
                });

        // When any check returns true, the root dialog shows and onCreate stops here. The login,
        // info, location, call, exchange-rate and hidden buttons then never get listeners.
        if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
            CustomDialog.showRootDialog(Login.this);
            return;
        }

        loginBtn = (IButton) findViewById(R.id.loginBtn);
        loginBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap repeats the root check, because the state can change after the screen
                // was created.
                if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
                    CustomDialog.showRootDialog(Login.this);
                    return;
                }

                // When isInternetOn returns true, only the connection dialog is shown. The false
                // branch goes on to validation and login.
                if (ResourceUtility.isInternetOn(Login.this)) {
                    CustomDialog.showConnectionDialog(Login.this);
                } else {
                    // the login button theme change
                    getLoginBtn(Login.this).setBackgroundResource(R.drawable.pressed_button_login_style);

                    getErrorMsgTxt(Login.this).setTextSize(15);

                    // the validation of the user input
                    if (getUserIDTxt(Login.this).getText().toString().length() <= 0) {
                        getErrorMsgTxt(Login.this).setText(R.string.useID_msg);
                        getUserIDTxt(Login.this).requestFocus();
                        return;
                    }

                    if (getPassTxt(Login.this).getText().toString().length() <= 0) {
                        getErrorMsgTxt(Login.this).setText(R.string.password_msg);
                        getUserIDTxt(Login.this).requestFocus();
                        return;
                    }

                    try {
                        // Everything from here through doLogin runs inside one try, so any
                        // exception is printed and the tap simply does nothing more.
                        ResourceUtility.cacheDir(Login.this);

                        setUsername(Login.this, getUserIDTxt(Login.this).getText().toString());
                        setSessionId(Login.this, getPassTxt(Login.this).getText().toString());

                        // The terms box is checked after the credentials are stored, so an
                        // unticked box keeps the values for the next tap. The request is sent with
                        // no OTP and level "0".
                        if (!getTermsConditionCheckBox(Login.this).isChecked()) {
                            CustomDialog.showDialogError(Login.this, getString(R.string.acceptAllTermsAndCondition));
                        } else {
                            doLogin(getUsername(Login.this), getSessionId(Login.this), null, "0");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        IButton infoBtn = (IButton) findViewById(R.id.infoBtn);
        infoBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
                    CustomDialog.showRootDialog(Login.this);
                    return;
                }

                if (ResourceUtility.isInternetOn(Login.this)) {
                    CustomDialog.showConnectionDialog(Login.this);

                } else {
                    // Opens FAQs with the same slide animation used elsewhere on this screen.
                    Intent myIntent2 = new Intent(Login.this, FAQs.class);
                    Login.this.startActivity(myIntent2);
                    overridePendingTransition(R.anim.right, R.anim.left);
                }
            }
        });

        IButton locationBtn = (IButton) findViewById(R.id.locationBtn);
        locationBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
                    CustomDialog.showRootDialog(Login.this);
                    return;
                }

                if (ResourceUtility.isInternetOn(Login.this)) {
                    CustomDialog.showConnectionDialog(Login.this);
                } else {
                    // The location, call and exchange-rate buttons differ only in the data mode
                    // they pass: "2", "3" and "4".
                    GetHomePageData gethome = new GetHomePageData(Login.this);
                    gethome.getDataHome("2");
                }
            }
        });

        IButton callBtn = (IButton) findViewById(R.id.callBtn);
        callBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
                    CustomDialog.showRootDialog(Login.this);
                    return;
                }

                if (ResourceUtility.isInternetOn(Login.this)) {
                    CustomDialog.showConnectionDialog(Login.this);
                } else {
                    GetHomePageData gethome = new GetHomePageData(Login.this);
                    gethome.getDataHome("3");
                }
            }
        });

        IButton exchaneRateBtn = (IButton) findViewById(R.id.exchaneRateBtn);
        exchaneRateBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
                    CustomDialog.showRootDialog(Login.this);
                    return;
                }

                if (ResourceUtility.isInternetOn(Login.this)) {
                    CustomDialog.showConnectionDialog(Login.this);
                } else {
                    GetHomePageData gethome = new GetHomePageData(Login.this);
                    gethome.getDataHome("4");
                }
            }
        });

        Button test = (IButton) findViewById(R.id.test);
        test.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Login.this, KYC.class);
                Login.this.startActivity(intent);
            }
        });
        // Hidden right after wiring, so it can only be reached by making it visible.
        test.setVisibility(View.GONE);

        Button TTT = (IButton) findViewById(R.id.xxx);
        TTT.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Login.this, TabSample.class);

                Bundle bndlanimation = new Bundle();
                // kycList must be non-null here, or toString throws before the activity starts.
                Log.e("000...Sami,," ,kycList.toString());
                Log.e("000...Sami,," ,String.valueOf(kycList.getTitles().size()));
                bndlanimation.putSerializable("KYCList", kycList);
                intent.putExtras(bndlanimation);
                Login.this.startActivity(intent);
                overridePendingTransition(R.anim.right, R.anim.left);
            }
        });
        TTT.setVisibility(View.GONE);
    }


    /**
     * The accessors are static and take the instance explicitly. LoginCallback and the OTP
     * listener classes use them to reach this activity's private fields. Each setter returns the
     * value it stores.
     */
    public static IButton getLocalBtn(Login instance) {
        return instance.localBtn;
    }

    public static ITextView getErrorMsgTxt(Login instance) {
        return instance.errorMsgTxt;
    }

    public static String getSessionId(Login instance) {
        return instance.sessionId;
    }

    public static String setSessionId(Login instance, String var) {
        instance.sessionId = var;
        return var;
    }

    public static CheckBox getTermsConditionCheckBox(Login instance) {
        return instance.termsConditionCheckBox;
    }

    public static LayoutInflater getInflater(Login instance) {
        return instance.inflater;
    }

    public static LayoutInflater setInflater(Login instance, LayoutInflater var) {
        instance.inflater = var;
        return var;
    }

    public static String getOtp(Login instance) {
        return instance.otp;
    }

    public static String setOtp(Login instance, String var) {
        instance.otp = var;
        return var;
    }

    public static String getWebSite(Login instance) {
        return instance.WEB_SITE;
    }

    public static String setWebSite(Login instance, String var) {
        instance.WEB_SITE = var;
        return var;
    }

    public static LinearLayout getFooterLayout(Login instance) {
        return instance.footerLayout;
    }

    public static double getFooterHeight(Login instance) {
        return instance.footerHeight;
    }

    public static double setFooterHeight(Login instance, double var) {
        instance.footerHeight = var;
        return var;
    }

    public static double getHalf(Login instance) {
        return instance.half;
    }

    public static double setHalf(Login instance, double var) {
        instance.half = var;
        return var;
    }

    public static RelativeLayout getLoginForm(Login instance) {
        return instance.loginForm;
    }

    public static IButton getLoginBtn(Login instance) {
        return instance.loginBtn;
    }

    public static IEditText getUserIDTxt(Login instance) {
        return instance.userIDTxt;
    }

    public static IEditText getPassTxt(Login instance) {
        return instance.passTxt;
    }

    public static String getUsername(Login instance) {
        return instance.username;
    }

    public static String setUsername(Login instance, String username) {
        instance.username = username;
        return username;
    }

    /**
     * Asks for data mode "5", which getDataHome turns into opening TermsAndConditions.
     */
    public void click(View view) {
        getDataHome("5");
    }

    /**
     * Shows a cancellable loading dialog and sends an AppInfoReq with the given mode. Only mode
     * "5" acts on the reply; every other mode just closes the dialog.
     */
    public void getDataHome(String dataMode) {


        ProgressDialog dialog = new ProgressDialog(Login.this);
        dialog.setCancelable(true);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        AppInfoReq req = new AppInfoReq();
        req.setDataMode(dataMode);

        HashMap<String, String> user = new SessionManager(Login.this).getSessionDetails();
        String lang;
        // Expects "languageLocal" to be stored in the session. A value containing "ar" sends lang
        // "2", anything else sends "1".
        if (user.get("languageLocal").contains("ar")) {
            lang = "2";
        } else {
            lang = "1";
        }
        req.setLang(lang);

        Call<ApplicationInfoRespDT> call = MyRetrofit.getInstance().create(Login.this).getAppInfo(req);
        call.enqueue(new Callback<ApplicationInfoRespDT>() {

            @Override
            public void onResponse(Call<ApplicationInfoRespDT> call,
                                   Response<ApplicationInfoRespDT> response) {


                try {

                    if (response.body() != null) {
                        dialog.dismiss();

                        // Opens TermsAndConditions with the text of the first entry, but only when
                        // the reply has at least one entry.
                        if ("5".equals(dataMode)) {
                            ArrayList<TermsCondetionsDT> termsCondetionsDTs = (ArrayList<TermsCondetionsDT>) response
                                    .body().getTermsCondetionsDT();
                            if (termsCondetionsDTs != null && termsCondetionsDTs.size() > 0) {

                                Intent intent = new Intent(Login.this, TermsAndConditions.class);
                                intent.putExtra("TermsAndConditions", termsCondetionsDTs.get(0).getText());
                                Login.this.startActivity(intent);
                            }

                        }

                    } else {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApplicationInfoRespDT> call, Throwable t) {
                // A network failure only closes the dialog; nothing is shown to the user.
                dialog.dismiss();
            }
        });
    }

    /**
     * Cancel, error and help events are ignored, so the screen just stays as it was.
     */
    @Override
    public void onAuthenticationCancelled() {
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
    }

    @Override
    public void onAuthenticationFailed() {
        Toast.makeText(getApplicationContext(), getString(R.string.biometric_cancelled), Toast.LENGTH_LONG).show();
        // Shows a toast and cancels the prompt on the first failed match, which ends the attempt.
        mBiometricManager.cancelAuthentication();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    }

    @Override
    public void onAuthenticationSuccessful() {
        // Reads the password and client id stored by an earlier login. LoginCallback encrypts the
        // password with the same REQUEST_SERIAL and vi_ arguments before saving it.
        HashMap<String, String> cliPass = new SessionManager(Login.this).getSessionDetails();
        String decryptPassword = null;
        try {
            decryptPassword = new CryptLib().decrypt(cliPass.get("cliPass"), ConstantsParams.REQUEST_SERIAL, getString(R.string.vi_));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Any decryption exception leaves the result null. Only a log line follows, and no login
        // is attempted.
        if (decryptPassword == null) {
            Log.e("Sami .. >>>>>>>0", "AAAAAAAAAAAAAAAAAAAAAAAAA Respo is null ......................................");
        } else {
            if (!termsConditionCheckBox.isChecked()) {
                CustomDialog.showDialogError(Login.this, getString(R.string.acceptAllTermsAndCondition));
            } else {
                doLogin(cliPass.get("clientID"), decryptPassword, null, "0");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the login screen
    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        Toast.makeText(getApplicationContext(), getString(R.string.biometric_error_fingerprint_not_available), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getApplicationContext(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        Toast.makeText(getApplicationContext(), getString(R.string.biometric_error_permission_not_granted), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Throws NullPointerException when no "languageLocal" is stored. A value containing "ar"
        // selects Arabic, anything else English.
        HashMap<String, String> user = new SessionManager(Login.this).getSessionDetails();
        String languageLocal = user.get("languageLocal");
        Objects.requireNonNull(languageLocal);
        if (languageLocal.contains("ar")) {
            MyLocale.setLocaleAr(Login.this);
        } else {
            MyLocale.setLocaleEn(Login.this);
        }

        FingerprintManager fingerprintManager = null;
        int res = 0;

        // FingerprintManager is queried only with the legacy USE_FINGERPRINT permission granted
        // and API level 23 (M) or higher. Otherwise the button stays hidden.
        res = ContextCompat.checkSelfPermission(this, "android.permission.USE_FINGERPRINT");
        if (res == PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            fingerprintManager = (FingerprintManager) getSystemService(
                    Context.FINGERPRINT_SERVICE);

            // The button shows only with fingerprint hardware present, at least one fingerprint
            // enrolled, and a session value under key "false" that exists and is not "false"
            // ignoring case. LoginCallback reads and writes its fingerState through that same key.
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()
                    && fingerprintManager.hasEnrolledFingerprints() &&
                    user.get("false") != null && !user.get("false").equalsIgnoreCase("false")) {
                fingerprintBtn.setVisibility(View.VISIBLE);
                UsedAuth.getInstance(this);
            } else {
                fingerprintBtn.setVisibility(View.GONE);

            }

        } else {
            fingerprintBtn.setVisibility(View.GONE);

        }


    }

    @Override
    public void onSdkVersionNotSupported() {
        Toast.makeText(getApplicationContext(), getString(R.string.biometric_error_sdk_not_supported), Toast.LENGTH_LONG).show();
    }

    /**
     * Applies the stored locale again on every start. A value containing "en" selects English, any
     * other value selects Arabic, and no value falls back to English.
     */
    @Override
    public void onStart() {
        super.onStart();
        logoImage = (ImageView) findViewById(R.id.logoImage);


        HashMap<String, String> user = new SessionManager(Login.this).getSessionDetails();
        if (user.get("languageLocal") != null) {

            if (user.get("languageLocal").contains("en")) {
                MyLocale.setLocaleEn(Login.this);
            } else {
                MyLocale.setLocaleAr(Login.this);
            }
        } else {
            MyLocale.setLocaleEn(Login.this);
        }
    }


    /**
     * Requests data mode "14" and stores the returned text as WEB_SITE. The language is taken from
     * the default locale's direction, not from the session: right-to-left sends "2", otherwise
     * "1".
     */
    public void fetchWebSite() {
        final ProgressDialog dialog = new ProgressDialog(Login.this);
        dialog.setCancelable(true);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        AppInfoReq requestCommonDT = new AppInfoReq();
        requestCommonDT.setDataMode("14");
        String lang = "1";
        if (MyLocale.isRTL(Locale.getDefault())) {
            lang = "2";
        } else {
            lang = "1";
        }
        requestCommonDT.setLang(lang);
        Call<InformationRespDT> call = MyRetrofit.getInstance().create(Login.this).retrieveMInfo(requestCommonDT);
        call.enqueue(new Callback<InformationRespDT>() {
            @Override
            public void onResponse(@NonNull Call<InformationRespDT> call, @NonNull Response<InformationRespDT> response) {


                try {

                    if (response.body() != null) {

                        // Only error code "0" stores the address. Every path, including failure,
                        // ends with the dialog closed.
                        if (response.body().getErrorCode().equals("0")) {

                            setWebSite(Login.this, response.body().getText());

                            if (dialog.isShowing())
                                dialog.dismiss();
                        } else {
                            dialog.dismiss();


                        }
                    }
                    if (dialog.isShowing())
                        dialog.dismiss();


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<InformationRespDT> call, @NonNull Throwable t) {

                if (dialog.isShowing())
                    dialog.dismiss();


                Log.e("onFailure...", ("getMessage:" + t.getMessage()));
            }
        });
    }

    /**
     * AutDate is sent as the channel id. The OTP confirm listener passes the OTP in that position,
     * and a plain login passes null. The loading dialog cannot be cancelled, so it stays until
     * LoginCallback closes it.
     */
    public void doLogin(String clintId, String password, String AutDate, String AutLevel) {


        HashMap<String, String> user = new SessionManager(Login.this).getSessionDetails();

        final ProgressDialog dialog = new ProgressDialog(Login.this);
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.loading));
        dialog.show();

        RequestCommonDT data = new RequestCommonDT();

        String lang = "1";
        String languageLocal = user.get("languageLocal");
        // Throws NullPointerException before any request when no "languageLocal" is stored. A
        // value containing "ar" sends lang "2", otherwise "1".
        Objects.requireNonNull(languageLocal);
        if (languageLocal.contains("ar")) {
            lang = "2";
        } else {
            lang = "1";
        }

        data.setLang(lang);

        // Both credentials are Base64-encoded from the platform default charset. For example, "ab"
        // becomes "YWI=".
        byte[] clinetID = org.apache.commons.codec.binary.Base64.encodeBase64(clintId.getBytes());
        data.setClientId(new String(clinetID));
        byte[] pass = org.apache.commons.codec.binary.Base64.encodeBase64(password.getBytes());
        data.setPassword(new String(pass));

        // The device is identified by its ANDROID_ID together with the brand, serial, OS release
        // and model.
        data.setDeviceName(android.provider.Settings.Secure.getString(
                getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
        data.setBrand(android.os.Build.BRAND);
        data.setSerialDevice(android.os.Build.SERIAL);
        data.setWsMethod("login/loginAPI");
        data.setOsRelease(android.os.Build.VERSION.RELEASE);
        data.setModel(android.os.Build.MODEL);
        data.setChannelId(AutDate);

        Call<LoginRespDT> call = MyRetrofit.getInstance().create(Login.this).newLoginAPI(data);
        // The callback gets the plain password so it can encrypt it into the session. It also gets
        // the session snapshot taken above, the client id to compare, and the dialog to close.
        call.enqueue(new LoginCallback(Login.this, password, user, clintId, dialog));

    }
}
