/*
 * Collects a local beneficiary's nickname, name, category, bank, branch and account, checks them,
 * and sends them to the remote service. onCreate starts the asynchronous category load, wires the
 * views, and lets the bank row open a bank picker with request code 40. onActivityResult handles
 * the picker's result: it stores the bank and either takes the only branch automatically or shows
 * a branch spinner. The add button checks the fields in a fixed order and then calls
 * addBeneficiary. On success, addBeneficiary either returns the entered data to the calling screen
 * or opens the success screen. Mutable fields such as swiftCode, branchCode, bankName,
 * beneficiaryCategory and beneficiaryData carry the user's choices between the listeners, the
 * picker result and the submission.
 */
package com.solririx.mobile.home.beneficiary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MySwiftListAdapter;
import com.solririx.mobile.adapters.MyTextTabNewListAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.bank.SwiftDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewBeneficiaryLocal extends TemplateMng {

    public ITextView errorMessageView, bankNameView;
    public IEditText nicknameInput, nameInput, accountInput;
    public IButton addButton;
    public LinearLayout bankLayout, swiftLayout;
    /**
     * Category entries for cutSpinner, with a prompt entry at index 0, so spinner positions map
     * directly to list indices.
     */
    public ArrayList<TextTabDT> cutList;
    public String cutDescription, beneficiaryCategory;
    public String swiftCode, bankNumber, branchName, branchCode;
    private String bankName;
    public Spinner swiftSpinner, cutSpinner;
    /**
     * Replaced in onCreate by the "beneficiaryType" intent extra, which is null if the caller did
     * not supply it; it is passed on to the bank picker and the success screen.
     */
    public String beneficiaryType = "0";
    /**
     * Created in onCreate and filled by onActivityResult and addBeneficiary; it is the object
     * returned to the caller when the screen was opened from a transfer.
     */
    public BeneficiaryDT beneficiaryData = null;
    /**
     * Branch entries delivered by the bank picker. When there is more than one, a prompt entry is
     * inserted at index 0 so that swiftSpinner positions index this list.
     */
    public List<SwiftDT> swiftList;

    public NewBeneficiaryLocal() {
        super(R.layout.new_benef_local, R.string.Page_title_local_beneficiary);
    }

    /**
     * Requests text table "303" in the session language. The request is passed through authMethod
     * and sent with Retrofit's enqueue. The callback fills cutSpinner only when the response body
     * exists and its error code is "0"; any other code is ignored without a message.
     */
    public void loadCutList() {
        SessionManager sessionManger = new SessionManager(NewBeneficiaryLocal.this);
        final HashMap<String, String> userLoginSession = sessionManger.getSessionDetails();
        final SoapConnections soapConnections = new SoapConnections(this);

        TextTabReqDT reqDT = new TextTabReqDT();
        reqDT.setLang(userLoginSession.get("language"));
        reqDT.setTabId("303");

        // authMethod returns the request object to send, which is cast back to its own type before
        // use.
        TextTabReqDT req = (TextTabReqDT) soapConnections.authMethod(reqDT, "textTab/getTextTabNo", "");
        MyRetrofit myRetrofit = MyRetrofit.getInstance();
        myRetrofit.create(NewBeneficiaryLocal.this).getTextTabNo(req)
                .enqueue(new Callback<TextTabRespDT>() {
                    @Override
                    public void onResponse(Call<TextTabRespDT> call, final Response<TextTabRespDT> response) {
                        try {
                            if (response.body() != null
                                    && response.body().getErrorCode().equalsIgnoreCase("0")) {
                                // The response entries are copied into a new ArrayList so the
                                // prompt can be inserted at index 0 without changing the
                                // response's own list.
                                cutList = new ArrayList<>(response.body().getTextTabDt());
                                TextTabDT textTabDT = new TextTabDT();
                                // The prompt entry gets only a description, so choosing it copies
                                // the category value of a fresh TextTabDT rather than a category
                                // from the server.
                                textTabDT.setDescription(getResources().getString(R.string.selectBeneficiaryType));
                                cutList.add(0, textTabDT);
                                BaseAdapter cutAdapter = new MyTextTabNewListAdapter(NewBeneficiaryLocal.this, cutList);
                                cutSpinner.setAdapter(cutAdapter);
                                cutAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                        }
                    }

                    @Override
                    public void onFailure(Call<TextTabRespDT> call, Throwable t) {
                        CustomDialog.showDialogError(NewBeneficiaryLocal.this, getString(R.string.generalError));
                        Log.e("onFailure... " , "getMessage:" + t.getMessage());
                    }
                });
    }

    /**
     * Precondition: onCreate has already created beneficiaryData. Shows a progress dialog that
     * cannot be cancelled, then builds a request with the fixed type "4" from the arguments and
     * the stored bank, branch and category choices, and sends it asynchronously. Every outcome of
     * the callback dismisses the dialog.
     */
    public void addBeneficiary(final String beneficiaryName, String beneficiaryAccount, String beneficiaryNickname) {
        // progress dialog
        final ProgressDialog progressDialog = new ProgressDialog(NewBeneficiaryLocal.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManger = new SessionManager(NewBeneficiaryLocal.this);
        HashMap<String, String> userLoginSession = sessionManger.getSessionDetails();
        final SoapConnections soapConnections = new SoapConnections(this);

        BeneficiaryReqDT beneficiaryReqDT = new BeneficiaryReqDT();
        beneficiaryReqDT.setBranchCode(userLoginSession.get("branchCode"));
        beneficiaryReqDT.setBeneficiaryName(beneficiaryName);
        beneficiaryReqDT.setBeneficiaryAccount(beneficiaryAccount);
        // The same typed account string fills both the account and the IBAN/BBAN fields.
        beneficiaryReqDT.setIbanBbanNum(beneficiaryAccount);
        beneficiaryReqDT.setBeneficiaryNick(beneficiaryNickname);
        beneficiaryReqDT.setBenfType("4");
        beneficiaryReqDT.setBankName(bankName);
        beneficiaryReqDT.setBankNumber(bankNumber);
        beneficiaryReqDT.setBeneficiaryBranchCode(branchCode);
        // Only the branch name is replaced by an empty string when null; the other stored choices
        // are sent as they are.
        beneficiaryReqDT.setBranchName(branchName != null ? branchName : "");
        beneficiaryReqDT.setBankBIC(swiftCode);
        beneficiaryReqDT.setBeneficiaryCat(beneficiaryCategory);

        // beneficiaryData is updated before the call so that the transfer flow receives the values
        // just typed.
        beneficiaryData.setBeneficiaryName(beneficiaryName);
        beneficiaryData.setBeneficiaryAccount(beneficiaryAccount);
        beneficiaryData.setBeneficiaryNick(beneficiaryNickname);
        beneficiaryData.setBankBIC(swiftCode);
        beneficiaryData.setBeneficiaryCat(beneficiaryCategory);

        beneficiaryReqDT = (BeneficiaryReqDT) soapConnections.authMethod(beneficiaryReqDT, "ben/addLocalIntBen", "");
        // A final copy lets the anonymous callback refer to the prepared request.
        final BeneficiaryReqDT finalBeneficiaryReqDT = beneficiaryReqDT;
        MyRetrofit myRetrofit = MyRetrofit.getInstance();
        myRetrofit.create(NewBeneficiaryLocal.this).addLocalIntBen(beneficiaryReqDT)
                .enqueue(new Callback<ResponseCommonDT>() {
                    @Override
                    public void onResponse(Call<ResponseCommonDT> call, final Response<ResponseCommonDT> response) {
                        try {
                            if (response.body() != null) {
                                if (response.body().getErrorCode() != null
                                        && response.body().getErrorCode().equals("0")) {
                                    // When the screen was opened from a transfer with the
                                    // "newBenefFromTransfer" flag, it returns beneficiaryData
                                    // under "DT" with RESULT_OK and closes instead of showing the
                                    // success screen.
                                    if (getIntent().hasExtra("newBenefFromTransfer") && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("newBenefFromTransfer")) {
                                        Intent intent = new Intent();
                                        Bundle extras = new Bundle();
                                        extras.putSerializable("DT", beneficiaryData);
                                        intent.putExtras(extras);
                                        NewBeneficiaryLocal.this.setResult(RESULT_OK, intent);
                                        finish();
                                        progressDialog.dismiss();
                                    } else {
                                        // Otherwise the success screen receives the request as
                                        // sent, the server's message, the category description and
                                        // the beneficiary type.
                                        Intent intent = new Intent(NewBeneficiaryLocal.this, NewBeneficiaryLocalSucc.class);
                                        Bundle extras = new Bundle();
                                        extras.putSerializable("DT", finalBeneficiaryReqDT);
                                        intent.putExtras(extras);
                                        intent.putExtra("errorMessage", response.body().getErrorMessage());
                                        intent.putExtra("benCutDesc", cutDescription);
                                        intent.putExtra("beneficiaryType", beneficiaryType);
                                        startActivity(intent);
                                    }
                                } else {
                                    // A null or non-"0" error code is an error; the server's
                                    // message is shown if present, otherwise the generic error
                                    // text.
                                    progressDialog.dismiss();
                                    CustomDialog.showDialogError(NewBeneficiaryLocal.this, response.body().getErrorMessage() == null ? getResources().getString(R.string.error) : response.body().getErrorMessage());
                                    errorMessageView.setText(response.body().getErrorMessage() == null ? getResources().getString(R.string.error) : response.body().getErrorMessage());
                                }
                                // On the success-screen path the dialog is still open at this
                                // point, so it is dismissed here.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } else {
                                // A null body (for example a non-success HTTP status in Retrofit)
                                // leads to the connection error text.
                                progressDialog.dismiss();
                                CustomDialog.showDialogError(NewBeneficiaryLocal.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                                errorMessageView.setText(response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while handling the response shows the server's
                            // message, or the general error text when there is no body.
                            CustomDialog.showDialogError(NewBeneficiaryLocal.this, response.body() == null ? getResources().getString(R.string.generalError) : response.body().getErrorMessage());
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                        // Called for network or conversion failures; there is no response, so only
                        // the general error is shown.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        CustomDialog.showDialogError(NewBeneficiaryLocal.this, getString(R.string.generalError));
                    }
                });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 40) {

                branchName = "";
                branchCode = "";
                swiftCode  = "";
                swiftLayout.setVisibility(View.GONE);
                swiftSpinner.setAdapter(new MySwiftListAdapter(NewBeneficiaryLocal.this, new ArrayList<SwiftDT>()));

                bankNumber = data.getStringExtra("bankNumber");
                bankName = data.getStringExtra("bankName");
                Log.e("TAG", "onActivityResult: data" + data.toString());
                // The "DT" extra holds the chosen bank's branch list. If it is absent, only the
                // bank name and number below are updated.
                if (data.hasExtra("DT")
                        && data.getSerializableExtra("DT") != null) {
                    swiftList = (List<SwiftDT>) data.getSerializableExtra("DT");
                    if (swiftList.size() > 0) {
                        Log.e("WWWWWWWWWWWWWWWWWW", "WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW RESP size:" + swiftList.size());
                        // Exactly one branch: it is taken automatically and the spinner stays
                        // hidden, so the submit check requires its swift code to be non-empty.
                        if (swiftList.size() == 1) {
                            swiftLayout.setVisibility(View.GONE);
                            MySwiftListAdapter swiftAdapter =
                                    new MySwiftListAdapter(NewBeneficiaryLocal.this, new ArrayList<SwiftDT>());
                            swiftSpinner.setAdapter(swiftAdapter);
                            Log.e("WWWWWWWWWWWWWWWWWW", "WWWWW == 1......");
                            branchName = swiftList.get(0).getBraName();
                            branchCode = swiftList.get(0).getBraCode();
                            swiftCode = swiftList.get(0).getSwiftCode();
                        } else if (swiftList.size() > 1) {
                            Log.e("WWWWWWWWWWWWWWWWWW", "1.WWWWW > 1......");
                            swiftLayout.setVisibility(View.VISIBLE);

                            // The list is copied so that inserting the prompt does not change the
                            // list taken from the result extra.
                            swiftList = new ArrayList<SwiftDT>(swiftList);
                            SwiftDT dtBra = new SwiftDT();
                            dtBra.setBraName(getResources().getString(R.string.select_branch));
                            swiftList.add(0, dtBra);

                            Log.e("WWWWWWWWWWWWWWWWWW", "2.WWWWW > 1......" + swiftList.toString());

                            MySwiftListAdapter swiftAdapter =
                                    new MySwiftListAdapter(NewBeneficiaryLocal.this, swiftList);
                            swiftSpinner.setAdapter(swiftAdapter);
                        }
                        Log.e(swiftCode + "<WWWWWWWWWWWWWWWWWW>", branchName + "<WWWWWWWWWWWWWWWWWW>" + branchCode);
                    } else {
                        // An empty list leaves swiftCode as the cleared empty string, so pressing
                        // add stops at the no-swift message.
                        errorMessageView.setText(getString(R.string.noSwiftFound));
                    }
                }
                // The bank is stored and displayed even when no branch list came back.
                beneficiaryData.setBankName(bankName);
                beneficiaryData.setBankNumber(bankNumber);
                bankNameView.setText(bankName);
            }
        } else {
            // A cancelled or failed pick keeps the previous bank and branch choices.
            Log.e("TAG", "onActivityResult: error");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadCutList();
        beneficiaryData = new BeneficiaryDT();
        beneficiaryType = getIntent().getStringExtra("beneficiaryType");

        // initialize error message text element
        errorMessageView = (ITextView) findViewById(R.id.errorMessagesTxt);
        nicknameInput = (IEditText) findViewById(R.id.beneficiaryNickname);
        nameInput = (IEditText) findViewById(R.id.beneficiaryName);
        accountInput = (IEditText) findViewById(R.id.benefAccountIBAN);

        bankLayout = findViewById(R.id.benefBankLay);
        // The bank picker is opened with bankType "4" and request code 40, which onActivityResult
        // matches.
        bankLayout.setOnClickListener(v -> {
            Intent intent = new Intent(NewBeneficiaryLocal.this, Banks.class);
            intent.putExtra("bankType", "4");
            intent.putExtra("beneficiaryType", beneficiaryType);
            startActivityForResult(intent, 40);
        });
        bankNameView = findViewById(R.id.bankTV);
        // bankName is still null here, so the bank text starts empty; the submit check treats
        // empty text as no bank chosen.
        bankNameView.setText(bankName);

        swiftLayout = findViewById(R.id.swiftBraLay);
        swiftSpinner = findViewById(R.id.swiftBraSpinner);

        swiftSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes swiftList directly. Choosing the prompt at position 0 copies
                // the prompt's values, and only its branch name was set.
                SwiftDT dt = swiftList.get(position);
                branchName = dt.getBraName();
                branchCode = dt.getBraCode();
                swiftCode = dt.getSwiftCode(); // bank bic code

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cutSpinner = findViewById(R.id.benCutSpinner);
        cutSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes cutList, which has the same order as the adapter, including the
                // prompt at index 0.
                TextTabDT dt = cutList.get(position);
                cutDescription = dt.getDescription();
                beneficiaryCategory = dt.getTabEng();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        addButton = (IButton) findViewById(R.id.addNewEnternationalBenef);
        // The checks run in the order nickname, name, category, bank, branch/swift, account. The
        // first one that fails sets the error text, shows a field dialog and stops. addBeneficiary
        // is called only when all of them pass.
        addButton.setOnClickListener(v -> {
            // set button background color - pressed effect
            addButton.setBackgroundResource(R.drawable.pressed_button);
            if (nicknameInput.getText() != null && nicknameInput.getText().length() > 0) {
                if (nameInput.getText() != null && nameInput.getText().length() > 0) {
                    if (beneficiaryCategory == null) {
                        errorMessageView.setText(R.string.selectBeneficiaryType);
                        CustomDialog.showDialogFields(NewBeneficiaryLocal.this, R.string.selectBeneficiaryType);
                        return;
                    }
                    if (bankNameView.getText().length() <= 0) {
                        errorMessageView.setText(R.string.beneficiary_bank_mandatory);
                        CustomDialog.showDialogFields(NewBeneficiaryLocal.this, R.string.beneficiary_bank_mandatory);
                        bankNameView.requestFocus();
                        return;
                    }
                    // With the spinner visible, a branch must have been picked. With it hidden,
                    // the automatically taken single branch must have supplied a swift code.
                    if (swiftLayout.getVisibility() == View.VISIBLE) {
                        if (swiftCode == null || swiftCode.equals("")) {
                            errorMessageView.setText(R.string.branch_mandatory);
                            CustomDialog.showDialogFields(NewBeneficiaryLocal.this, R.string.branch_mandatory);
                            return;
                        }
                    } else if (swiftCode == null || swiftCode.equals("")) {
                        errorMessageView.setText(R.string.noSwiftFound);
                        CustomDialog.showDialogFields(NewBeneficiaryLocal.this, R.string.noSwiftFound);
                        return;
                    }

                    if (accountInput.getText() != null && accountInput.getText().length() > 0) {
                        addBeneficiary(nameInput.getText().toString(), accountInput.getText().toString(), nicknameInput.getText().toString());
                    } else {
                        errorMessageView.setText(R.string.beneficiary_account_number_IBAN_mandatory);
                        CustomDialog.showDialogFields(NewBeneficiaryLocal.this, R.string.beneficiary_account_number_IBAN_mandatory);
                        accountInput.requestFocus();
                    }
                } else {
                    errorMessageView.setText(R.string.beneficiary_name_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryLocal.this, R.string.beneficiary_name_mandatory);
                    nameInput.requestFocus();
                }
            } else {
                errorMessageView.setText(R.string.beneficiary_nickname_mandatory);
                CustomDialog.showDialogFields(NewBeneficiaryLocal.this, R.string.beneficiary_nickname_mandatory);
                nicknameInput.requestFocus();
            }
        });
        // When opened from a transfer with a beneficiary in "DT", the text fields are prefilled.
        // bankName, bankNumber and swiftCode stay unset, so the branch checks block submission
        // until a bank is picked through the bank row.
        if (getIntent().hasExtra("newBenefFromTransfer") && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("newBenefFromTransfer") && getIntent().hasExtra("DT") && getIntent().getSerializableExtra("DT") != null) {
            BeneficiaryDT beneficiaryDT = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
            nicknameInput.setText(beneficiaryDT.getBeneficiaryNick());
            nameInput.setText(beneficiaryDT.getBeneficiaryName());
            bankNameView.setText(beneficiaryDT.getBankName());
            accountInput.setText(beneficiaryDT.getBeneficiaryAccount());
        }
    }
}
