/*
 * Builds and submits a cheque book request form. Creating the view starts a background branch
 * fetch, then wires pickers: an account picker (AccountsList, request code 100) and a branch
 * picker (Branches, request code 70) both return through onActivityResult into the fields, and a
 * spinner fed from a local text-tab table supplies the cheque book type. Submit checks the inputs
 * in a fixed order, then getChequeBookFees sends a fee request built from session values and the
 * chosen fields. On error code "0" it opens ChequeBookRequestConf with the fee response, the sent
 * request and the display values. The branch picker receives whatever the branch fetch has stored
 * in branches by the time it is opened.
 */
package com.solririx.mobile.home.services.chequebook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyTextTabListAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.home.services.Branches;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.branch.BranchDT;
import com.bratavik.ws.datatransfer.branch.BranchReqDT;
import com.bratavik.ws.datatransfer.branch.BranchRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChequeBookRequest extends Fragment {

    private IEditText NoOfChequeBookTxt;
    private ITextView errorMessagesTxt, accountNumberTView, accountNameTView, collectionBranchTView;
    private IButton clearBtn, submitBtn;
    private Spinner chequeBookList;

    private IEditText receiverNameTxt;

    private ArrayList<TextTabAllParamsDT> chequeBook;
    /**
     * Selection state filled by the pickers and the spinner. It stays null until a choice is made,
     * which is what the submit checks on chequeBookCode and branchCode rely on.
     */
    private String chequeBookCode, accountNumber, accountDesc, chequeBookDesc, branchCode, branchName;
    /**
     * Copied from the count field only after every submit check passes, then sent as the raw typed
     * text.
     */
    public String numberOfChequeBooks;
    /**
     * Kept as a field so the fee callback can forward the exact request that was sent (after
     * authMethod) to the confirmation screen.
     */
    private ChequeBookFeesReqDT chequeBookDt;
    private BranchRespDT branchRespDT;
    /**
     * Null until getBranches gets a successful response; it is handed unchanged to the branch
     * picker.
     */
    private List<BranchDT> branches;

    /**
     * Routes picker results by request code: 100 carries an AccountPickerDT under "DT", and 70
     * carries the branch name and code as plain string extras. Both clear any earlier validation
     * message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // If the "DT" extra is missing, the previous account selection is left as it was.
                if (data.getSerializableExtra("DT") != null) {
                    AccountPickerDT accountPickerDT = (AccountPickerDT) data.getSerializableExtra("DT");
                    accountNumber = accountPickerDT.getAccountNumber();
                    accountDesc = accountPickerDT.getDesEng();
                    accountNumberTView.setText(accountNumber);
                    accountNameTView.setText(accountDesc);
                    errorMessagesTxt.setText("");
                }
            }
            // The code is stored next to the shown name because submit validates on branchCode and
            // the confirmation screen receives both.
            if (requestCode == 70) {
                branchName = data.getStringExtra("branchName");
                branchCode = data.getStringExtra("branchCode");
                collectionBranchTView.setText(branchName);
                errorMessagesTxt.setText("");
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Started before the views are looked up. Its callback writes into receiverNameTxt, which
        // is assigned later in this method; Retrofit on Android delivers callbacks on the main
        // thread after this method has returned.
        getBranches();

        View v = inflater.inflate(R.layout.cheque_book_requst, container, false);
        Activity activity = getActivity();
        SessionManager session = new SessionManager(activity);
        HashMap<String, String> sessionMap = session.getSessionDetails();

        errorMessagesTxt = (ITextView) v.findViewById(R.id.errorMessagesTxt);

        accountNumberTView = (ITextView) v.findViewById(R.id.accountNumberTView);
        accountNameTView = (ITextView) v.findViewById(R.id.accountNameTView);

        RelativeLayout accountLay = (RelativeLayout) v.findViewById(R.id.accountLay);
        // Opens the account list with extras naming the caller and the service path and method to
        // use. The result arrives in onActivityResult under code 100.
        accountLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //open account
                Intent intent = new Intent(getActivity(), AccountsList.class);
                intent.putExtra("CalledFrom", "chequeBooks");
                intent.putExtra("Link", "chequeBooks/getChequeAccounts");
                intent.putExtra("Method", "getChequeAccounts");
                intent.putExtra("FromAccountSelected", true);
                startActivityForResult(intent, 100);
            }
        });

        // The list is read from the local database for table key "205", with the select prompt
        // string passed in. Position 0 is what the clear button returns to.
        chequeBook = ReadFromDB.getTextTabList("205", getResources().getString(R.string.selectChequeBook));

        chequeBookList = (Spinner) v.findViewById(R.id.chequeBookList);
        chequeBookList.setAdapter(new MyTextTabListAdapter(Objects.requireNonNull(getActivity()), chequeBook));
        // Each selection copies the row's description and code into fields. A Spinner also reports
        // its initial position, so chequeBookCode reflects row 0 until the user picks another row,
        // and submit rejects a null or empty code.
        chequeBookList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextTabAllParamsDT selectedType = chequeBook.get(position);
                chequeBookDesc = selectedType.getDescription();
                chequeBookCode = selectedType.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        NoOfChequeBookTxt = (IEditText) v.findViewById(R.id.NoOfChequeBookTxt);

        collectionBranchTView = (ITextView) v.findViewById(R.id.collectionBranchTView);
        RelativeLayout collectionBranchLay = (RelativeLayout) v.findViewById(R.id.collectionBranchLay);
        collectionBranchLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //open branch list
                Intent intent = new Intent(getActivity(), Branches.class);
                Bundle bundle = new Bundle();
                // The list is put into the intent as a Serializable and returns through
                // onActivityResult under code 70.
                bundle.putSerializable("DT", (Serializable) branches);
                intent.putExtras(bundle);
                startActivityForResult(intent, 70);
            }
        });

        receiverNameTxt = (IEditText) v.findViewById(R.id.receiverNameTxt);

        Activity activity1 = getActivity();
        SessionManager session1 = new SessionManager(activity1);
        HashMap<String, String> sessionMap1 = session1.getSessionDetails();

        clearBtn = (IButton) v.findViewById(R.id.clearBtn);
        // Resets only the account display and the spinner. The accountNumber field, the branch,
        // the count and the receiver name are left as they are. An empty account display then
        // fails the first submit check until another account is picked.
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vv) {
                clearBtn.setBackgroundResource(R.drawable.pressed_button);
                accountNumberTView.setText("");
                accountNameTView.setText("");
                chequeBookList.setSelection(0);
                errorMessagesTxt.setText("");
            }
        });

        submitBtn = (IButton) v.findViewById(R.id.submitBtn);
        // Checks run in order: account, cheque book type, count, branch, receiver name. The first
        // failure shows its message in both the inline text and a dialog and stops the submit.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vv) {
                submitBtn.setBackgroundResource(R.drawable.pressed_button);
                // This test reads the displayed account text rather than the accountNumber field.
                if (accountNumberTView.getText().length() > 0) {

                } else {
                    errorMessagesTxt.setText(R.string.accountNumberMandatory);
                    CustomDialog.showDialogFields(getActivity(), R.string.accountNumberMandatory);
                    return;
                }

                if (chequeBookCode == null || chequeBookCode.length() <= 0) {
                    errorMessagesTxt.setText(R.string.chequeBookMandatory);
                    CustomDialog.showDialogFields(getActivity(), R.string.chequeBookMandatory);
                    return;
                }

                // Only checks that the field is not empty; the text is sent as typed.
                if (NoOfChequeBookTxt.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.noOfChequeBookMandatory);
                    CustomDialog.showDialogFields(getActivity(), R.string.noOfChequeBookMandatory);
                    NoOfChequeBookTxt.requestFocus();
                    return;
                }

                if (branchCode == null) {
                    errorMessagesTxt.setText(R.string.collectionBranchMandatory);
                    CustomDialog.showDialogFields(getActivity(), R.string.collectionBranchMandatory);
                    return;
                }

                if (receiverNameTxt.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.receiverNameMandatory);
                    CustomDialog.showDialogFields(getActivity(), R.string.receiverNameMandatory);
                    receiverNameTxt.requestFocus();
                    return;
                }

                numberOfChequeBooks = NoOfChequeBookTxt.getText().toString();
                getChequeBookFees();
            }
        });
        return v;
    }

    /**
     * Shows a non-cancelable progress dialog and builds a branch request from session values. The
     * request is passed through SoapConnections.authMethod and the returned object is sent via
     * Retrofit. A success stores the response and its branch list and prefills the receiver name
     * with the customer's short name.
     */
    private void getBranches() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> sessionMap = new SessionManager(getActivity()).getSessionDetails();
        BranchReqDT branchReq = new BranchReqDT();
        branchReq.setLang(sessionMap.get("language"));
        branchReq.setClientId(sessionMap.get("clientID"));
        branchReq.setCustomerNo(sessionMap.get("customerNumber"));
        branchReq.setBranchCode(sessionMap.get("branchCode"));
        // authMethod returns the object that is actually sent, so its result replaces the locally
        // built request.
        branchReq = (BranchReqDT) new SoapConnections(getActivity()).authMethod(branchReq, "chqBooks/getBranches", "");

        Call<BranchRespDT> call = MyRetrofit.getInstance().create(getActivity()).getBranches(branchReq);
        call.enqueue(new Callback<BranchRespDT>() {
            @Override
            public void onResponse(Call<BranchRespDT> call, Response<BranchRespDT> response) {
                try {
                    if (response.body() != null) {
                        // Error code "0" means success (compared case-insensitively). A null code
                        // would throw here and fall into the catch, which only dismisses the
                        // dialog.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            branchRespDT = response.body();
                            branches = response.body().getBranchDT();
                            receiverNameTxt.setText(branchRespDT.getCusShortName());
                        } else {
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(getActivity(), response.body().getErrorMessage());
                        }
                    } else {
                        CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
                    }
                    // The success and null-body paths dismiss the dialog here. The isShowing guard
                    // skips the dismiss where the error branch has already done it.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BranchRespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Transport failure: the dialog is dismissed, a generic connection message is
                // shown and the cause is logged.
                CustomDialog.showDialogFields(getActivity(), R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }

    /**
     * Same request pattern as getBranches, but the body is built from the validated form fields.
     */
    private void getChequeBookFees() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();


        HashMap<String, String> sessionMap = new SessionManager(getContext()).getSessionDetails();
        chequeBookDt = new ChequeBookFeesReqDT();
        chequeBookDt.setLang(sessionMap.get("language"));
        chequeBookDt.setClientId(sessionMap.get("clientID"));
        chequeBookDt.setAccountNumber(accountNumber);
        chequeBookDt.setChequeBookCode(chequeBookCode);
        chequeBookDt.setNumOfChequeBookTxt(numberOfChequeBooks);
        chequeBookDt = (ChequeBookFeesReqDT) new SoapConnections(getActivity()).authMethod(chequeBookDt, "chqBooks/chequeBookFees", "");

        Call<ChequeBookFeesRespDT> call = MyRetrofit.getInstance().create(getActivity()).chequeBookFees(chequeBookDt);
        call.enqueue(new Callback<ChequeBookFeesRespDT>() {
            @Override
            public void onResponse(Call<ChequeBookFeesRespDT> call, Response<ChequeBookFeesRespDT> response) {
                try {
                    if (response.body() != null) {
                        // On success the dialog stays up until the isShowing check below, while
                        // the confirmation activity is started.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Intent intent = new Intent(getActivity(), ChequeBookRequestConf.class);
                            Bundle bundle = new Bundle();
                            // The confirmation screen gets the fee response as "ChequeDT" and the
                            // sent request as "DT", plus display strings for account, branch,
                            // cheque book type and receiver.
                            bundle.putSerializable("ChequeDT", response.body());
                            bundle.putSerializable("DT", chequeBookDt);
                            intent.putExtras(bundle);
                            intent.putExtra("AccountDesc", accountDesc);
                            intent.putExtra("AccountNumber", accountNumber);
                            intent.putExtra("branchCode", branchCode);
                            intent.putExtra("branchName", branchName);
                            intent.putExtra("chequeBookDesc", chequeBookDesc);
                            intent.putExtra("receiverName", receiverNameTxt.getText().toString());
                            startActivity(intent);
                        } else {
                            CustomDialog.showDialogError(getActivity(), response.body().getErrorMessage());
                            // A null server message is shown as empty text instead of being passed
                            // to setText.
                            errorMessagesTxt.setText(response.body().getErrorMessage() == null ? "" : response.body().getErrorMessage());
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                        errorMessagesTxt.setText(R.string.responseIsNull);
                        CustomDialog.showDialogFields(getActivity(), R.string.responseIsNull);
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ChequeBookFeesRespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogFields(getActivity(), R.string.connectionError);
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }


}
