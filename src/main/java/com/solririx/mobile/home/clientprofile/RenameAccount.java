/*
 * Lets the user pick one of their accounts and send a new nickname for it to the server. The
 * account comes either from the AccountsList picker, returned to onActivityResult under request
 * code 100, or from quick-action extras read in onCreate. Both paths fill the same text views and
 * the accountNo field. The submit button checks that an account is shown, then submitRename splits
 * accountNo into its parts, builds a RenameAccountReqDT and sends it through Retrofit. On an error
 * code of "0" the callback opens RenameAccountConf with the old and new nicknames and the server
 * message; otherwise the message is shown here.
 */
package com.solririx.mobile.home.clientprofile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.client.RenameAccountReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RenameAccount extends TemplateMng {

    private IEditText newNikAccount;
    private ITextView currentNikAccount;
    private ITextView accountNumberTView;
    private ITextView accountNameTView;
    private ITextView errorMessagesTxt;
    private IButton clearBtn;
    private IButton submitBtn;
    /**
     * Formatted account number, set together with accountNumberTView by both account sources;
     * submitRename depends on its fixed layout.
     */
    private String accountNo;

    public RenameAccount() {
        super(R.layout.rename_account, R.string.Page_title_rename_account);
    }

    /**
     * Called from the submit button and returns at once; the result arrives in the Retrofit
     * callback, which closes the non-cancelable progress dialog on each of its paths.
     */
    public void submitRename(final String newNik) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        SessionManager session = new SessionManager(this);
        // get user data from session
        HashMap<String, String> params = session.getSessionDetails();
        SoapConnections soapConnections = new SoapConnections(this);
        RenameAccountReqDT renameDT = new RenameAccountReqDT();

        // The branch code from the session is only a fallback; when an account is chosen it is
        // replaced below by the branch part of accountNo.
        renameDT.setBranchCode(params.get("branchCode"));

        String[] splitter = null;
        // Language and client ID are set only inside this branch, so a request without an account
        // carries neither.
        if (accountNo != null) {
            // split the formatted account number into its parts
            splitter = new String[5];
            // The fixed offsets need accountNo to be at least 25 characters, with parts of 4, 7,
            // 3, 4 and 3 characters and one skipped character at index 4, 12, 16 and 21 between
            // them; a shorter string makes substring throw.
            splitter[0] = accountNo.substring(0, 4);
            splitter[1] = accountNo.substring(5, 12);
            splitter[2] = accountNo.substring(13, 16);
            splitter[3] = accountNo.substring(17, 21);
            splitter[4] = accountNo.substring(22, 25);
            renameDT.setLang(params.get("language"));
            renameDT.setClientId(params.get("clientID"));
            renameDT.setBranchCode(splitter[0]);
            renameDT.setCustomerNo(splitter[1]);
            renameDT.setCurrencyCode(splitter[2]);
            renameDT.setLedCode(splitter[3]);
            renameDT.setSubAcctCode(splitter[4]);
        }
        // The nickname is sent as typed; no check rejects an empty value.
        renameDT.setTitle(newNik);
        // The request passes through authMethod with the service path, and the object it returns,
        // cast back to RenameAccountReqDT, is what gets sent, so authMethod must hand back that
        // same type.
        renameDT = (RenameAccountReqDT) soapConnections
                .authMethod(renameDT, "services/renameAccountN", "");

        MyRetrofit.getInstance().create(this).renameAccount(renameDT).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response) {
                try {
                    // Only an error code of exactly "0" counts as success; a body whose error code
                    // is null throws here and lands in the catch, which just closes the dialog.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        Intent intent = new Intent(RenameAccount.this, RenameAccountConf.class);
                        // RenameAccountConf reads these keys back by the same names, so renaming a
                        // key on one side breaks the other.
                        intent.putExtra("newNik", newNikAccount.getText().toString());
                        intent.putExtra("currentNik", currentNikAccount.getText());
                        intent.putExtra("AccountNumber", accountNumberTView.getText());
                        intent.putExtra("accountName", accountNameTView.getText().toString());
                        intent.putExtra("errorMessage", response.body().getErrorMessage());
                        intent.putExtra("errorCode", response.body().getErrorCode());
                        RenameAccount.this.startActivity(intent);
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        // A null body means no parsed reply, so a generic connection error is
                        // shown in place of a server message.
                        CustomDialog.showDialogError(RenameAccount.this,response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                        errorMessagesTxt.setText(response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                   }
                // Both branches above already dismiss the dialog; this guard keeps a second
                // dismiss from running.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogError(RenameAccount.this,getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 matches the AccountsList launch in onCreate; other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data.getSerializableExtra("DT") != null) {
                // The picker returns the whole AccountPickerDT as a Serializable under "DT"; its
                // account number becomes accountNo for submitRename.
                AccountPickerDT accountPickerDT = (AccountPickerDT) data.getSerializableExtra("DT");
                accountNameTView.setText(accountPickerDT.getDesEng());
                accountNumberTView.setText(accountPickerDT.getAccountNumber());
                accountNo = accountPickerDT.getAccountNumber();
                // The current nickname is the description with its last space-separated word
                // removed, e.g. "My Main Account" gives "My Main". A description with no space
                // is shown whole.
                String desEng = accountPickerDT.getDesEng();
                int lastSpace = desEng.lastIndexOf(" ");
                currentNikAccount.setText(lastSpace < 0 ? desEng : desEng.substring(0, lastSpace));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        accountNumberTView = findViewById(R.id.accountNumberTView);
        accountNameTView = findViewById(R.id.accountNameTView);
        currentNikAccount = findViewById(R.id.currentNikAccount);
        newNikAccount = findViewById(R.id.newNikAccount);

        LinearLayout accountLay = findViewById(R.id.accountLay);
        accountLay.setOnClickListener(v -> {
            Intent intent = new Intent(RenameAccount.this, AccountsList.class);
            // These extras tell AccountsList which service and method to load its accounts from.
            intent.putExtra("Link", "accounts/getAccountsList");
            intent.putExtra("Method", "accountsList");
            intent.putExtra("isCurrentBalance", true);
            startActivityForResult(intent, 100);
        });

        // A quick action can open this screen with the account preset; unlike the picker path, the
        // full description is used as the current nickname here.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("addAccountFromQuickAction")) {
            accountNo = getIntent().getStringExtra("AccountNumber");
            accountNumberTView.setText(accountNo);
            String accountDesc = getIntent().getStringExtra("AccountDesc");
            accountNameTView.setText(accountDesc);
            currentNikAccount.setText(accountDesc);
        }
        clearBtn = findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(v -> {
        clearBtn.setBackgroundResource(R.drawable.pressed_button);
        // Resets the form by starting a fresh RenameAccount with CLEAR_TOP, not by emptying each
        // field.
        Intent intent = new Intent(RenameAccount.this, RenameAccount.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(v -> {
        submitBtn.setBackgroundResource(R.drawable.pressed_button);
        // Only the account field is checked before sending.
        if (accountNumberTView.getText().length() <= 0) {
            errorMessagesTxt.setText(R.string.accountNumberMandatory);
            CustomDialog.showDialogFields(this,R.string.accountNumberMandatory);
            return;
        }
        submitRename(newNikAccount.getText().toString());
        });
    }
}
