/*
 * Runs a QR merchant payment screen with two ways to name the payee: scanning a code, which
 * decodeQRCode sends to the server to get merchant and sub-merchant codes, or picking them by hand
 * from lists that qrData loads. Both paths end by calling checkOTP, which sets up the OTP delivery
 * radio buttons from the server's flags. The chosen account, codes, bill fields, tip and OTP
 * choice live in shared fields that the pickers, the tip buttons and the radio listener fill in.
 * On submit, validation must pass before qrPaymentValidation sends the payment request and opens
 * QRPaymentConf with the reply.
 */
package com.solririx.mobile.home.sybill.qr;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.ui.AccountBox;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.otp.OtpPageReqDT;
import com.bratavik.ws.datatransfer.otp.OtpPageRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Scan mode and manual mode are not stored as a flag. They are told apart by which views are
 * visible: in scan mode the merchant name texts show and the picker layouts are hidden, and manual
 * mode is the reverse. validation reads those visibilities, so any change to one mode switch must
 * keep the other in step.
 */
public class QRPayment extends TemplateMng {
    private static final String TAG = "QRPayment";
    /**
     * Holds the raw "result" extra from the scanner screen, kept only long enough to pass it to
     * decodeQRCode.
     */
    private String result;
    /**
     * Set only by a successful checkOTP reply and null until then. qrPaymentValidation treats null
     * the same as false, and both device flags are forwarded to QRPaymentConf as they stand.
     */
    private Boolean otpOptionsFlag, smsFlag, emailFlag;
    private AccountBox fromAccountLay;
    private TextInputLayout amountLayout, billNumLayout;
    private TextInputEditText billAmountTxt, billNumTxt;
    private MaterialButton noTipBTN, oneJdBTN, twoJdsBTN, threeJdsBTN, otherBTN;
    private EditText otherAmtTipET;
    private IButton submitBTN, scanQRBTN, manuallyBTN;
    /**
     * The tip is kept as the string sent to the server. "0" matches noTipBTN, which onCreate
     * highlights at start.
     */
    private String tip = "0";
    private LinearLayout dataLayout, scanLayout, tipsLayout, otpOptionsLinear, merchantLayout, subMerchantLayout;
    /**
     * Only set in scan mode. validation dereferences it only when a merchant name text is visible,
     * and only decodeQRCode makes those texts visible after setting this field.
     */
    private QRDecoderResponse qrDecoderResponse;
    /**
     * These fields are filled either from the decoded QR code or from the picker results, and
     * qrPaymentValidation reads them. A merchant pick clears the three sub-merchant fields, so no
     * value from an earlier merchant is carried over.
     */
    private String merchantCode, subMerchantCode, merchantDesc, subMerchantDesc, subMerchantAcc;
    private TextView merchantNameTxt, subMerchantNameTxt, selectedMerchantTV, selectedSubMerchant;
    /**
     * Set only by the account picker result (request 100), and forwarded to QRPaymentConf under
     * "acc".
     */
    private AccountPickerDT accountDT;
    private OutCGroups selectedMerchant;
    private OutCSubGroups selectedSubGroup;
    /**
     * Filled by qrData replies. The picker click handlers open their list screens only when the
     * matching list is non-empty.
     */
    private ArrayList<OutCGroups> merchantsList = new ArrayList<>();
    private ArrayList<OutCSubGroups> subMerchantsList = new ArrayList<>();

    /**
     * "0", "1" and "2" follow the sms, email and both radio buttons. It is sent as the OTP type
     * only when otpOptionsFlag is TRUE.
     */
    private String otpOption = "0";
    private RadioGroup otpRG;
    private RadioButton smsRB, emailRB, bothRB;
    private ITextView otpOptionError;

    public QRPayment() {
        // Passes this screen's layout and title resource ids to TemplateMng.
        super(R.layout.qr_payment, R.string.page_title_cliq_qr_payment);
    }

    /**
     * onCreate calls this right after super.onCreate and before it attaches any listener. Every
     * other method uses these view fields, so this lookup has to happen first.
     */
    private void initView() {

        dataLayout = findViewById(R.id.dataLayout);
        scanLayout = findViewById(R.id.scanLayout);
        tipsLayout = findViewById(R.id.tipsLayout);
        otpOptionsLinear = findViewById(R.id.otp_options_layout);
        fromAccountLay = findViewById(R.id.fromAccountLay);
        amountLayout = findViewById(R.id.amountLayout);
        billNumLayout = findViewById(R.id.billNumLayout);
        billAmountTxt = findViewById(R.id.billAmountTxt);
        billNumTxt = findViewById(R.id.billNumTxt);
        noTipBTN = findViewById(R.id.noTipBTN);
        oneJdBTN = findViewById(R.id.oneJdBTN);
        twoJdsBTN = findViewById(R.id.twoJdsBTN);
        threeJdsBTN = findViewById(R.id.threeJdsBTN);
        otherBTN = findViewById(R.id.otherBTN);
        otherAmtTipET = findViewById(R.id.otherAmtTipET);
        submitBTN = findViewById(R.id.submitBTN);
        scanQRBTN = findViewById(R.id.scanQRBTN);
        manuallyBTN = findViewById(R.id.manuallyBTN);
        otpRG = findViewById(R.id.otpRG);
        smsRB = findViewById(R.id.smsRB);
        emailRB = findViewById(R.id.emailRB);
        bothRB = findViewById(R.id.bothRB);
        otpOptionError = findViewById(R.id.otpOptionError);
        merchantNameTxt = findViewById(R.id.merchantNameTxt);
        subMerchantNameTxt = findViewById(R.id.subMerchantNameTxt);
        merchantLayout = findViewById(R.id.merchantLayout);
        selectedMerchantTV = findViewById(R.id.selectedMerchant);
        subMerchantLayout = findViewById(R.id.subMerchantLayout);
        selectedSubMerchant = findViewById(R.id.selectedSubMerchant);
    }


    private void checkOTP() {
        // The language, clientID, customerNumber and branchCode session values fill the request.
        // The function name matches the one given to authMethod below.
        HashMap<String, String> session = new SessionManager(this).getSessionDetails();
        SoapConnections con = new SoapConnections(this);
        OtpPageReqDT req = new OtpPageReqDT();
        req.setLang(session.get("language"));
        req.setClientId(session.get("clientID"));
        req.setCustomerNo(session.get("customerNumber"));
        req.setFunctionName("M01MQP10");
        req.setBranchCode(session.get("branchCode"));

        // authMethod gets the fully built request and returns the object that is actually sent,
        // cast back to the request type.
        OtpPageReqDT requestDT = (OtpPageReqDT) con.authMethod(req, "otp/checkOtpPage", "M01MQP10");
        Call<OtpPageRespDT> call = MyRetrofit.getInstance().create(this).checkOneTimePasswordPage(requestDT);
        call.enqueue(new Callback<OtpPageRespDT>() {
            @Override
            public void onFailure(Call<OtpPageRespDT> call, Throwable t) {
                // A transport failure only shows the generic error. The OTP flags stay null, so
                // qrPaymentValidation will send OTP type "2".
                CustomDialog.showDialogError(QRPayment.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(Call<OtpPageRespDT> call, Response<OtpPageRespDT> respo) {
                try {

                    // A non-zero error code or an empty body is ignored with no dialog. The OTP
                    // layout then stays as it was, and the flags keep their earlier values.
                    if (respo.body() != null && respo.body().getErrorCode().equalsIgnoreCase("0")) {
                        otpOptionsFlag = respo.body().isOtpPageFlag();
                        smsFlag = respo.body().isMobileFlag();
                        emailFlag = respo.body().isMailFlag();

                        if (otpOptionsFlag) {
                            otpOptionsLinear.setVisibility(View.VISIBLE);
                            String sms, email;
                            // A missing mask is replaced by a single space, so the format strings
                            // always get a non-null argument.
                            sms = (respo.body().getMobileNumberMask() == null) ? " " : respo.body().getMobileNumberMask();
                            smsRB.setText(getString(R.string.sms_option, sms));
                            email = (respo.body().getMailAddressMask() == null) ? " " : respo.body().getMailAddressMask();
                            emailRB.setText(getString(R.string.email_option, email));
                            // The reply's error message is put into the option error text even on
                            // success, because this runs inside the success branch.
                            otpOptionError.setText(respo.body().getErrorMessage());
                            // With no email, the email and both options are disabled and SMS is
                            // pre-checked if the mobile flag allows it. Checking a button also
                            // fires the radio listener set in onCreate, which writes the same "0".
                            // For example, sms true and email false ends with SMS checked and
                            // otpOption "0".
                            if (!emailFlag) {
                                emailRB.setEnabled(false);
                                bothRB.setEnabled(false);
                                if (respo.body().isMobileFlag()) {
                                    smsRB.setChecked(true);
                                    otpOption = "0";
                                }
                            }
                            // This runs after the email block, so if both flags are false, all
                            // three options end up disabled with none checked, and otpOption keeps
                            // its previous value.
                            if (!smsFlag) {
                                smsRB.setEnabled(false);
                                smsRB.setChecked(false);
                                bothRB.setEnabled(false);
                                if (respo.body().isMailFlag()) {
                                    emailRB.setChecked(true);
                                    otpOption = "1";
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Exceptions in parsing or view updates are only printed, so the screen stays
                    // in whatever partial state it had reached.
                    e.printStackTrace();
                }
            }

        });
    }

    /*
     * QR data according to passed parameters
     *
     * @param flag flag: {1: return merchants list, 2: return sub merchants list according to desired merchant}
     * @param merchantCode merchantCode: this parameter is needed in case of flag = 2
     * */
    private void qrData(String flag, String merchantCode) {
        // The progress dialog cannot be cancelled, so the screen is blocked until one of the
        // callbacks dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(QRPayment.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        HashMap<String, String> session = new SessionManager(this).getSessionDetails();
        SoapConnections con = new SoapConnections(this);
        QRDataRequest request = new QRDataRequest();
        // authMethod is called on the empty request, and the session and filter fields are set
        // afterwards on the object it returns. This uses the same endpoint path as
        // qrPaymentValidation, told apart by the fields that are set.
        QRDataRequest requestDT = (QRDataRequest) con.authMethod(request, "MCH/get-valdation", "M01MQP10");
        requestDT.setCustomerNo(session.get("customerNumber"));
        requestDT.setClientId(session.get("clientID"));
        requestDT.setBranchCode(session.get("branchCode"));
        requestDT.setSubGroupNum(flag);
        // An empty merchantCode leaves the group id unset, which asks for the merchant list. A
        // null would throw here before the call is enqueued, with the dialog still showing.
        if (!merchantCode.equals("")) {
            requestDT.setGroupId(merchantCode);
        }
        Call<QRDataResponse> call = MyRetrofit.getInstance().create(QRPayment.this).syQRData(requestDT);
        call.enqueue(new Callback<QRDataResponse>() {
            @Override
            public void onFailure(@NonNull Call<QRDataResponse> call, @NonNull Throwable e1) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogError(QRPayment.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(@NonNull Call<QRDataResponse> call, @NonNull Response<QRDataResponse> response) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        // The reply is routed by the same merchantCode test used to build the
                        // request. In the merchant-list case (flag "1") checkOTP runs once the
                        // list arrives, and sub-merchant loads never trigger it.
                        if (!merchantCode.equals("")) {
                            // The list is cleared and refilled in place, so the picker screens
                            // always receive the most recent server list.
                            subMerchantsList.clear();
                            subMerchantsList.addAll(response.body().getOutCSubGroups());
                        } else {
                            merchantsList.clear();
                            merchantsList.addAll(response.body().getOutCGroups());
                            checkOTP();
                        }

                    } else {
                        // On a server error the lists keep their old contents. The dialog shows
                        // the server message, or connectionError when there is no body.
                        progressDialog.dismiss();
                        CustomDialog
                                .showDialogError(QRPayment.this,
                                        (response.body() == null) ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void qrPaymentValidation() {

        // This blocks input in the same way as qrData until the payment reply or failure comes in.
        ProgressDialog progressDialog = new ProgressDialog(QRPayment.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        HashMap<String, String> session = new SessionManager(this).getSessionDetails();
        SoapConnections con = new SoapConnections(this);
        MCHRequest request = new MCHRequest();
        // As in qrData, authMethod runs first on the empty request, and the payment fields are
        // then written onto the object it returns.
        MCHRequest requestDT = (MCHRequest) con.authMethod(request, "MCH/get-valdation", "M01MQP10");
        requestDT.setCustomerNo(session.get("customerNumber"));
        requestDT.setClientId(session.get("clientID"));
        // The merchant and sub-merchant codes come from whichever mode was last used: the decoded
        // QR code or the picker results.
        requestDT.setGroupId(merchantCode);
        requestDT.setSubGroupNum(subMerchantCode);
        requestDT.setBillAmount(billAmountTxt.getText().toString());
        // The tip is the string kept by the tip buttons or by the other-amount field, for example
        // "1500" after twoJdsBTN is pressed.
        requestDT.setTipAmount(tip);
        requestDT.setBillNum(billNumTxt.getText().toString());
        // Both account numbers go through MyBase.encode. The source is read from the account box
        // view, and the destination is subMerchantAcc, taken from the QR code or the sub-merchant
        // pick.
        requestDT.setFromAcct(MyBase.encode(fromAccountLay.getAccountNumberTView().toString()));
        Log.e(TAG, "qrPaymentValidation: subMerchantAcc  " + subMerchantAcc);
        requestDT.setToAcct(MyBase.encode(subMerchantAcc));
        // Boolean.TRUE.equals avoids unboxing a null flag. If checkOTP never succeeded the type is
        // "2"; if the flag is TRUE and email was chosen it is "1".
        requestDT.setOtpType(Boolean.TRUE.equals(otpOptionsFlag) ? otpOption : "2");

        Call<MCHResponse> call = MyRetrofit.getInstance().create(QRPayment.this).syQRPaymentConf(requestDT);
        call.enqueue(new Callback<MCHResponse>() {
            @Override
            public void onFailure(@NonNull Call<MCHResponse> call, @NonNull Throwable e1) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                CustomDialog.showDialogError(QRPayment.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(@NonNull Call<MCHResponse> call, @NonNull Response<MCHResponse> response) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Only error code "0" opens the confirmation screen. Any other reply leaves
                    // the user on this form with a dialog.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        Intent intent = new Intent(QRPayment.this, QRPaymentConf.class);
                        Bundle bundle = new Bundle();
                        // The bundle carries the server reply, the exact request object that was
                        // sent, the account pick and both list selections. The selections are null
                        // in scan mode unless an earlier manual pick set them. Key strings such as
                        // "selctedSubGroup" are stored exactly as written, so a reader must use
                        // the same spelling.
                        bundle.putSerializable("DT", response.body());
                        bundle.putSerializable("req", requestDT);
                        bundle.putSerializable("acc", accountDT);
                        bundle.putSerializable("selectedGroup", selectedMerchant);
                        bundle.putSerializable("selctedSubGroup", selectedSubGroup);
                        intent.putExtras(bundle);
                        // The OTP device flags and the display names go as plain extras next to
                        // the serializable bundle.
                        intent.putExtra("smsFlag", smsFlag);
                        intent.putExtra("emailFlag", emailFlag);
                        intent.putExtra("merchantDesc", merchantDesc);
                        intent.putExtra("subMerchantDesc", subMerchantDesc);
                        startActivity(intent);
                    } else {
                        progressDialog.dismiss();
                        CustomDialog
                                .showDialogError(QRPayment.this,
                                        (response.body() == null) ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private boolean validation() {
        // The checks run in a fixed order: account, merchant, sub-merchant, then bill amount. Only
        // the first failure is reported, in a single dialog. The bill number and the tip are not
        // checked.
        String message = "";

        // An empty account box fails first. Its text is only set by the account picker result, so
        // passing this check means accountDT was set.
        if (fromAccountLay.getAccountNumberTView().length() > 0) {
            // In scan mode merchantLayout is hidden, so this whole clause is false. In manual mode
            // a null merchantCode fails it. The inner check on the decoded group code only counts
            // when the picker layout and the name text are both visible, and neither mode switch
            // shown here leaves them that way.
            if (merchantLayout.getVisibility() == View.VISIBLE && (merchantCode == null || (merchantNameTxt.getVisibility() == View.VISIBLE && qrDecoderResponse.getGroupCode() == null))) {
                message = getString(R.string.merchant_mandatory);
            } else if (subMerchantLayout.getVisibility() == View.VISIBLE && (subMerchantCode == null || (subMerchantNameTxt.getVisibility() == View.VISIBLE && qrDecoderResponse.getSubMerchantNumber() == null))) {
                message = getString(R.string.sub_merchant_mandatory);
            } else if (billAmountTxt.getText() == null || billAmountTxt.getText().toString().equals("")) {
                message = getString(R.string.bill_amt_mandatory);
            } else {
                return true;
            }
        } else {
            message = getString(R.string.accountNumberMandatory);
        }
        CustomDialog.showDialogError(this, message);
        return false;
    }

    public void decodeQRCode(String string) {
        // Takes the raw string returned by the scanner and asks the server to decode it, blocking
        // the screen until the reply comes.
        ProgressDialog progressDialog = new ProgressDialog(QRPayment.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        HashMap<String, String> session = new SessionManager(this).getSessionDetails();
        SoapConnections con = new SoapConnections(this);
        QRDecoderRequest req = new QRDecoderRequest();
        req.setCustomerNo(session.get("customerNumber"));
        req.setFunctionName("M01MQP10");
        // The language is "2" when languageLocal contains "ar" and "1" otherwise. If that session
        // value is missing, requireNonNull throws before the call is made, while the dialog is
        // already showing.
        req.setLang(Objects.requireNonNull(session.get("languageLocal")).contains("ar") ? "2" : "1");
        req.setClientId(session.get("clientID"));
        req.setEncodedQR(string);
        QRDecoderRequest requestDT = (QRDecoderRequest) con.authMethod(req, "MCH/encode-qr", "M01MQP10");
        Call<QRDecoderResponse> call = MyRetrofit.getInstance().create(this).syQRReader(requestDT);
        call.enqueue(new Callback<QRDecoderResponse>() {
            @Override
            public void onFailure(@NonNull Call<QRDecoderResponse> call, @NonNull Throwable e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogError(QRPayment.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(@NonNull Call<QRDecoderResponse> call, @NonNull Response<QRDecoderResponse> response) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        // Only a successful decode overwrites the merchant codes and the
                        // destination account. A failed decode leaves the earlier values in place.
                        qrDecoderResponse = response.body();
                        merchantCode = qrDecoderResponse.getGroupCode();
                        subMerchantCode = qrDecoderResponse.getSubMerchantNumber();
                        subMerchantAcc = qrDecoderResponse.getT62F01();

                        // Switches to scan mode: the name texts show and both picker layouts are
                        // hidden. validation relies on this pattern.
                        dataLayout.setVisibility(View.VISIBLE);
                        scanLayout.setVisibility(View.GONE);
                        merchantNameTxt.setVisibility(View.VISIBLE);
                        subMerchantNameTxt.setVisibility(View.VISIBLE);
                        merchantLayout.setVisibility(View.GONE);
                        subMerchantLayout.setVisibility(View.GONE);
                        // The split pattern matches the literal separator "-*-", so
                        // "Shop-*-Branch" becomes ["Shop", "Branch"]. A name with no separator
                        // gives a one-element array, so index 1 throws, and the catch below only
                        // prints it after the layouts have already switched.
                        String[] merchantName = response.body().getMerchantName().split("-\\*-");
                        merchantNameTxt.setText(merchantName[0]);
                        merchantDesc = merchantName[0];
                        if (Objects.requireNonNull(session.get("languageLocal")).contains("ar")) {
                            subMerchantNameTxt.setText(merchantName[1]);
                        } else {
                            subMerchantNameTxt.setText(merchantName[1]);
                        }
                        // subMerchantDesc is read back from the text view, so it always matches
                        // what is displayed.
                        subMerchantDesc = subMerchantNameTxt.getText().toString();

                        // Runs the OTP setup after the screen switch, just as the manual path does
                        // once the merchant list loads.
                        checkOTP();

                    } else {
                        // On a rejected code only readQRCodeError is shown. The server's own
                        // message is not used here.
                        progressDialog.dismiss();
                        CustomDialog
                                .showDialogError(QRPayment.this,
                                        getResources().getString(R.string.readQRCodeError));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Every branch runs only for RESULT_OK. Each request code matches one launch in this class:
     * 333 is the scanner, 100 the account list, 40 the merchant list and 50 the sub-merchant list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 333) {
                result = data.getStringExtra("result");
                if (result != null) {
                    decodeQRCode(result);
                }
            } else if (requestCode == 100) {
                // The account box shows the account number and the English description from the
                // picked item. That text is what validation checks and what qrPaymentValidation
                // sends.
                accountDT = (AccountPickerDT) data.getSerializableExtra("DT");
                fromAccountLay.setAccountNumberTView(accountDT.getAccountNumber());
                fromAccountLay.setAccountNameTView(accountDT.getDesEng());
            } else if (requestCode == 40) {
                // The merchant picker returns its choice under the "selectedMerchant" key.
                selectedMerchant = (OutCGroups) data.getSerializableExtra("selectedMerchant");
                selectedMerchantTV.setText(selectedMerchant.getGroupName());
                merchantCode = selectedMerchant.getGroupId();
                merchantDesc = selectedMerchant.getGroupName();
                // Picking a merchant wipes the sub-merchant selection, its account and the old
                // list. Until the new list arrives, tapping the sub-merchant layout shows the
                // select_merchant toast, and validation rejects the form.
                selectedSubGroup = null;
                subMerchantCode = null;
                subMerchantDesc = null;
                subMerchantAcc = null;
                selectedSubMerchant.setText("");
                subMerchantsList.clear();
                qrData("2", merchantCode);
            } else if (requestCode == 50) {
                // The sub-merchant picker also uses the "selectedMerchant" key. Its account number
                // becomes the payment destination.
                selectedSubGroup = (OutCSubGroups) data.getSerializableExtra("selectedMerchant");
                Log.e(TAG, "onItemSelected: dt " + selectedSubGroup.toString());

                selectedSubMerchant.setText(selectedSubGroup.getSubGroupName());
                subMerchantCode = selectedSubGroup.getSubGroupNum();
                subMerchantDesc = selectedSubGroup.getSubGroupName();
                subMerchantAcc = selectedSubGroup.getAcctNum();

            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This has to come before everything below, because every listener here uses the view
        // fields that initView fills.
        initView();

        fromAccountLay.setArrowImageView(getResources().getDrawable(R.drawable.ic_arrow_down));
        fromAccountLay.setHint(getString(R.string.selectAccountNumber));
        fromAccountLay.setBorder(R.drawable.bottom_border);
        // Opens the account list with the link, method, caller and function name extras exactly as
        // given. The result comes back as request 100.
        fromAccountLay.setOnClickListener(view -> {
            Intent intent = new Intent(QRPayment.this, AccountsList.class);
            intent.putExtra("Link", "madfuatCom/getEfawaterAccounts");
            intent.putExtra("Method", "getEfawaterAccounts");
            intent.putExtra("CalledFrom", "eFawaterCom");
            intent.putExtra("functionName", "M26FBP10");
            startActivityForResult(intent, 100);
        });

        // Maps the checked button to the OTP type. Any other id, such as -1 when the group is
        // cleared, leaves otpOption unchanged.
        otpRG.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.smsRB) {
                otpOption = "0";
            } else if (i == R.id.emailRB) {
                otpOption = "1";
            } else if (i == R.id.bothRB) {
                otpOption = "2";
            }
        });


        // The initial highlight matches the default tip "0", so what is shown and the stored tip
        // agree before any tap.
        noTipBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.myPrimaryColor));
        noTipBTN.setTextColor(getResources().getColor(R.color.myWhiteColor));
        // Each tip button sets tip to its own value, highlights itself, resets the other four to
        // transparent with primary-colored text, and hides the other-amount field unless it is
        // otherBTN.
        noTipBTN.setOnClickListener(view -> {
            tip = "0";
            noTipBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.myPrimaryColor));
            noTipBTN.setTextColor(getResources().getColor(R.color.myWhiteColor));
            oneJdBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            oneJdBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            twoJdsBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            twoJdsBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            threeJdsBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            threeJdsBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            otherBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            otherBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            otherAmtTipET.setVisibility(View.GONE);
        });
        oneJdBTN.setOnClickListener(view -> {
            // oneJdBTN sends "1000", twoJdsBTN "1500" and threeJdsBTN "2000". The strings are sent
            // exactly as written.
            tip = "1000";
            oneJdBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.myPrimaryColor));
            oneJdBTN.setTextColor(getResources().getColor(R.color.myWhiteColor));
            twoJdsBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            twoJdsBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            threeJdsBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            threeJdsBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            otherBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            otherBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            noTipBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            noTipBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            otherAmtTipET.setVisibility(View.GONE);
        });
        twoJdsBTN.setOnClickListener(view -> {
            tip = "1500";
            twoJdsBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.myPrimaryColor));
            twoJdsBTN.setTextColor(getResources().getColor(R.color.myWhiteColor));
            oneJdBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            oneJdBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            threeJdsBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            threeJdsBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            otherBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            otherBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            noTipBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            noTipBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            otherAmtTipET.setVisibility(View.GONE);
        });
        threeJdsBTN.setOnClickListener(view -> {
            tip = "2000";
            threeJdsBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.myPrimaryColor));
            threeJdsBTN.setTextColor(getResources().getColor(R.color.myWhiteColor));
            oneJdBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            oneJdBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            twoJdsBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            twoJdsBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            otherBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            otherBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            noTipBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            noTipBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            otherAmtTipET.setVisibility(View.GONE);
        });
        otherBTN.setOnClickListener(view -> {
            // otherBTN resets the tip to "0" and reveals the field. Text already in the field is
            // not re-read, so the tip only changes on the next edit.
            tip = "0";
            otherBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.myPrimaryColor));
            otherBTN.setTextColor(getResources().getColor(R.color.myWhiteColor));
            oneJdBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            oneJdBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            twoJdsBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            twoJdsBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            threeJdsBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            threeJdsBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            noTipBTN.setBackgroundTintList(ContextCompat.getColorStateList(QRPayment.this, R.color.transparent));
            noTipBTN.setTextColor(getResources().getColor(R.color.myPrimaryColor));
            otherAmtTipET.setVisibility(View.VISIBLE);
        });
        otherAmtTipET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit replaces the tip with the field text, and clearing the field goes
                // back to "0". Hiding the field later does not clear it; the preset buttons simply
                // overwrite the tip.
                if (s.length() != 0)
                    tip = s.toString();
                else
                    tip = "0";
            }
        });

        merchantLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the manual merchant list has loaded, the tap does nothing and shows no
                // message.
                if (!merchantsList.isEmpty()) {
                    Intent intent = new Intent(QRPayment.this, com.solririx.mobile.home.sybill.qr.MerchantList.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("merchantList", merchantsList);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 40);
                }
            }
        });
        subMerchantLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This list is only filled after a merchant pick (request 40) and its qrData
                // reply. Before then the user gets a toast instead of the picker.
                if (!subMerchantsList.isEmpty()) {
                    Intent intent = new Intent(QRPayment.this, com.solririx.mobile.home.sybill.qr.SubMerchantList.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("merchantList", subMerchantsList);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 50);
                } else {
                    Toast.makeText(QRPayment.this, getString(R.string.select_merchant), Toast.LENGTH_SHORT).show();
                }
            }
        });
        scanQRBTN.setOnClickListener(view -> {
            // Checks the camera permission first. The scanner opens either here or from the
            // permission callback.
            showCamera();
        });
        manuallyBTN.setOnClickListener(view -> {
            // Switches to manual mode, the mirror image of the decode success branch. It then
            // loads the merchant list, whose reply also runs checkOTP.
            dataLayout.setVisibility(View.VISIBLE);
            scanLayout.setVisibility(View.GONE);
            merchantNameTxt.setVisibility(View.GONE);
            subMerchantNameTxt.setVisibility(View.GONE);
            merchantLayout.setVisibility(View.VISIBLE);
            subMerchantLayout.setVisibility(View.VISIBLE);
            qrData("1", "");
        });
        submitBTN.setOnClickListener(view -> {
            // The payment request is sent only after every validation check passes. Otherwise
            // validation has already shown its dialog.
            if (validation()) {
                qrPaymentValidation();
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 is the one showCamera uses. A grant opens the scanner with request 333,
        // and a denial or an empty result closes the screen after a toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, QRScanner.class);
                startActivityForResult(intent, 333);
            } else {
                Toast.makeText(this, R.string.permissionNotGranted, Toast.LENGTH_LONG).show();
                super.onBackPressed();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void showCamera() {
        // If a rationale should be shown, this asks again no more and leaves the screen after a
        // toast. The system prompt appears only when no rationale is due.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                Toast.makeText(this, R.string.cameraPermissionIsNeeded, Toast.LENGTH_LONG).show();
                super.onBackPressed();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        1);
            }
        } else {
            // With the permission already granted, the scanner opens directly, and its result
            // returns through request 333.
            Intent intent = new Intent(this, QRScanner.class);
            startActivityForResult(intent, 333);
        }
    }
}
