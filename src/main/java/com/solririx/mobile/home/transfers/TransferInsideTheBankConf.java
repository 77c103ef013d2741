/*
 * Shows the confirmation screen for a transfer to another account in the same bank, then submits
 * it. onCreate reads the confirmation request and response from the intent extras and fills the
 * summary views. It also decides whether the secret field asks for a one-time password or the
 * transfer password. The confirm button hides itself and starts BackgroundAsyncTask with the
 * entered text. The task builds a success request from the stored request and sends it through
 * SoapConnections. On error code "0" it opens TransferInsideTheBankSuccess and finishes; otherwise
 * it shows the error and brings the button back.
 */
package com.solririx.mobile.home.transfers;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.AccountBox;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccRespDT;

import java.util.HashMap;

/**
 * The layout and page title go to TemplateMng through the constructor, so onCreate relies on
 * super.onCreate having set that layout before any findViewById call.
 */
public class TransferInsideTheBankConf extends TemplateMng {

	private static final String TAG = "TransferInsideTheBankCo";
	/**
	 * Request from the previous screen; it supplies most fields shown here and most fields copied
	 * into the success request.
	 */
	private TransInsideConfReqDT transferDT;
	/**
	 * Server answer to the confirmation step; it supplies the formatted amounts, rate, accounts
	 * shown and the OTP flag.
	 */
	private TransInsideConfRespDT transInsideConfRespDt;
	private ITextView errorMessagesTxt;
	/**
	 * paswordLabel is the error text shown when the secret field is empty; onCreate sets it
	 * according to OTP or password mode.
	 */
	private String accountName, paswordLabel, beneficiaryCatDesc;
	private LinearLayout beefDetailIsHideLay, beefDetailIsShowLay;
	private ImageButton otpHint;
	private IEditText transferPassword;
	private IButton backBtn, insideBankTransferSucc, showBenDetailsBtn;

	/**
	 * Input whose hint and error change with the mode; the text sent to the server is read from
	 * transET.
	 */
	private TextInputLayout transLayout;
	private TextInputEditText transET;;

	public TransferInsideTheBankConf() {
		super(R.layout.transfer_inside_bank_conf_activity, R.string.Page_title_trans_inside_bank);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
		// Later lines read both objects without a null check, so the caller must supply both
		// extras under these keys.
		transferDT = (TransInsideConfReqDT) getIntent().getSerializableExtra("traDT");
		transInsideConfRespDt = (TransInsideConfRespDT) getIntent().getSerializableExtra("traDTResp");
		Log.e(TAG, "onCreate: transInsideConfRespDt resp " + transInsideConfRespDt);
		otpHint = findViewById(R.id.otpHint);
		transLayout = findViewById(R.id.layoutTraPass);
		transET = findViewById(R.id.traPassET);
		// Each flag falls back to false when its extra is absent.
		boolean smsFlag = getIntent().getBooleanExtra("smsFlag", false);
		boolean emailFlag = getIntent().getBooleanExtra("emailFlag", false);
		Log.e(TAG, "onCreate: smsFlag = " + smsFlag + " emailFlag = " + emailFlag);

		// OTP mode needs at least one delivery channel and the response's OTP flag. For example,
		// smsFlag true, emailFlag false and otpFlag true gives the OTP hint; both flags false
		// gives password mode whatever otpFlag holds.
		if ((smsFlag || emailFlag) && transInsideConfRespDt.getOtpFlag()) {
			otpHint.setVisibility(View.VISIBLE);
			paswordLabel = getString(R.string.otp_hint_desc);
			transLayout.setHint(getResources().getString(R.string.otp_password_label));
			otpHint.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					AlertDialog.Builder builder = new AlertDialog.Builder(TransferInsideTheBankConf.this);
					builder.setTitle(R.string.otp_password_label);
					builder.setMessage(R.string.otp_hint_desc);
					// The single button only closes the dialog; the hint has no other action.
					builder.setNegativeButton(R.string.ok, (DialogInterface.OnClickListener) (dialog, which) -> dialog.cancel());
					builder.show();
				}
			});

		} else {
			// Password mode: the help button keeps its layout visibility and gets no listener
			// here.
			transLayout.setHint(getResources().getString(R.string.transPassword_hint));
			paswordLabel = getString(R.string.transferConfirmCancel);

		}

		AccountBox fromAccountLay = findViewById(R.id.fromAccountLay);
		accountName = getIntent().getStringExtra("fromAccountName");
		Log.e(TAG, "onCreate: accountName " + accountName);
		fromAccountLay.setAccountNameTView(accountName);
		transferDT.getDebitAccount();
		// The debit account shown comes from the confirmation response, not from the request.
		fromAccountLay.setAccountNumberTView(transInsideConfRespDt.getDebitAccount());

		((ITextView) findViewById(R.id.amountTView)).setText(transInsideConfRespDt.getTransferAmountFormatted().trim());
		((ITextView) findViewById(R.id.currencyTView)).setText(transInsideConfRespDt.getDebitCurrencyDescription());

		((ITextView) findViewById(R.id.exchangeReteTV))
				.setText(transInsideConfRespDt.getExchangeRate().trim().startsWith(".") ? transInsideConfRespDt
						.getExchangeRate().trim().replaceFirst(".", "0.") : transInsideConfRespDt.getExchangeRate().trim());
		((ITextView) findViewById(R.id.targetAmountTView)).setText(transInsideConfRespDt.getTargetAmount().trim());
		((ITextView) findViewById(R.id.targetCurrencyTView)).setText(transInsideConfRespDt.getCreditCurrencyDescription());
		((ITextView) findViewById(R.id.remarkTView)).setText(transferDT.getRemarks());

		((ITextView) findViewById(R.id.benefName)).setText(transferDT.getBeneficiaryName());
		((ITextView) findViewById(R.id.benefNameTV)).setText(transferDT.getBeneficiaryName());
		((ITextView) findViewById(R.id.benefNickNameTV)).setText(transferDT.getBeneficiaryNick());

		ITextView acctINAN = findViewById(R.id.benefAccountIBAN);
		ITextView benef_account_ibanTV = findViewById(R.id.benefAccountIBANTV);
		// show the IBAN when the beneficiary was added by IBAN, otherwise the account number
		if (null != transferDT.getAddByAcctIbanFlag() && transferDT.getAddByAcctIbanFlag().equalsIgnoreCase("1")) {
			acctINAN.setText(transInsideConfRespDt.getCreditIbanBban());
			benef_account_ibanTV.setText(transInsideConfRespDt.getCreditIbanBban());

		} else {
			acctINAN.setText(transInsideConfRespDt.getCreditAccount());
			benef_account_ibanTV.setText(transInsideConfRespDt.getCreditAccount());

		}

		((ITextView) findViewById(R.id.beneficiaryTypeTV)).setText(getIntent().getStringExtra("beneficiaryCatDesc") == null ? " "
				: getIntent().getStringExtra("beneficiaryCatDesc"));
		// Kept for the success screen; a missing extra becomes a single space, matching the text
		// set on the view above.
		beneficiaryCatDesc = getIntent().getStringExtra("beneficiaryCatDesc") != null
				? getIntent().getStringExtra("beneficiaryCatDesc")
				: " ";

		beefDetailIsHideLay = findViewById(R.id.benfDetaisIsHideLay);
		beefDetailIsShowLay = findViewById(R.id.benfDetaisIsShowLay);
		showBenDetailsBtn = findViewById(R.id.showBenDetailsBtn);
		// Toggles between the collapsed and expanded beneficiary layouts and swaps the button
		// image; if neither layout is visible, a tap does nothing.
		showBenDetailsBtn.setOnClickListener(new View.OnClickListener() {
			Drawable drawable;

			@Override
			public void onClick(View v) {

				if (beefDetailIsHideLay.getVisibility() == View.VISIBLE) {
					beefDetailIsHideLay.setVisibility(View.GONE);
					beefDetailIsShowLay.setVisibility(View.VISIBLE);
					drawable = ContextCompat.getDrawable(TransferInsideTheBankConf.this, R.drawable.img_show_details);
					showBenDetailsBtn.setBackground(drawable);

				} else if (beefDetailIsShowLay.getVisibility() == View.VISIBLE) {
					beefDetailIsHideLay.setVisibility(View.VISIBLE);
					beefDetailIsShowLay.setVisibility(View.GONE);
					drawable = ContextCompat.getDrawable(TransferInsideTheBankConf.this, R.drawable.img_hide_details);
					showBenDetailsBtn.setBackground(drawable);

				}

			}

		});

		transferPassword = findViewById(R.id.transferPasswordET);

		backBtn = findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the background changes before the standard back navigation.
				backBtn.setBackgroundResource(R.drawable.pressed_button);
				onBackPressed();
			}
		});
		insideBankTransferSucc = findViewById(R.id.insideBankTransferSucc);
		insideBankTransferSucc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				insideBankTransferSucc.setBackgroundResource(R.drawable.pressed_button);

				// An empty field shows paswordLabel as the field error and moves focus there
				// instead of sending anything.
				if (transET != null && transET.getText() != null && transET.getText().length() > 0) {
					String password = transET.getText().toString();

					// Hidden so further taps cannot start another task; onPostExecute shows it
					// again only on failure.
					insideBankTransferSucc.setVisibility(View.GONE);
					BackgroundAsyncTask task = new BackgroundAsyncTask();
					task.execute(password);

				} else {
					transLayout.setError(paswordLabel);
					transET.requestFocus();
				}

			}
		});

	}// End Method onCreate()

	/**
	 * Takes the entered secret text as its single parameter and yields the server response, or
	 * null when sending failed.
	 */
	public class BackgroundAsyncTask extends AsyncTask<String, Integer, TransInsideSuccRespDT> {
		private ProgressDialog progressDialog;
		private TransInsideSuccReqDT transferReqDT;
		private TransInsideSuccRespDT lists;

		private BackgroundAsyncTask() {
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// Not cancelable, so the user cannot leave the dialog while the request is in flight.
			progressDialog = new ProgressDialog(TransferInsideTheBankConf.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public TransInsideSuccRespDT doInBackground(String... param) {

			try {
				SessionManager sessionManager = new SessionManager(TransferInsideTheBankConf.this);
				HashMap<String, String> user = sessionManager.getSessionDetails();

				transferReqDT = new TransInsideSuccReqDT();
				// The branch code comes from the stored session, not from the transfer request.
				transferReqDT.setBranchCode(user.get("branchCode"));
				transferReqDT.setDebitAccount(transferDT.getDebitAccount());

				transferReqDT.setCreditAccount(transferDT.getCreditAccount());
				transferReqDT.setTransferAmount(transferDT.getTransferAmount());
				transferReqDT.setCreditIbanBban(transferDT.getCreditIbanBban());
				// Only the encoded form of the entered text goes into the request.
				transferReqDT.setTransPassword(MyBase.encode(param[0]));
				transferReqDT.setBeneficiaryName(transferDT.getBeneficiaryName());
				transferReqDT.setBeneficiaryNick(transferDT.getBeneficiaryNick());
				transferReqDT.setNewBenfFlag(transferDT.getNewBenfFlag());
				transferReqDT.setSaveBeneficiary(transferDT.getSaveBeneficiary());
				transferReqDT.setAddByAcctIbanFlag(transferDT.getAddByAcctIbanFlag());

				transferReqDT.setRemarks(transferDT.getRemarks());
				// Currency and beneficiary category come from intent extras rather than from
				// transferDT.
				transferReqDT.setTransferCurrency(getIntent().getStringExtra("currencyCode"));
				transferReqDT.setBeneficiaryCat(getIntent().getStringExtra("BeneficiaryCat"));

				SoapConnections soapConnections = new SoapConnections(TransferInsideTheBankConf.this);
				lists = new TransInsideSuccRespDT();

				// The empty instance created above is replaced by the result of this call.
				lists = soapConnections
						.successTransferInsideTheBank(transferReqDT,
								"transfers/successTransferInsideTheBank");
			} catch (Exception e) {
				// Any exception gives a null result and ends the session through
				// LogoutService.kickedOut.
				lists = null;
				progressDialog.dismiss();
				e.printStackTrace();
				LogoutService.kickedOut(TransferInsideTheBankConf.this);
			}

			// Returns null if anything threw; onPostExecute
			// treats null as an empty response.
			return lists;
		}

		@Override
		public void onPostExecute(final TransInsideSuccRespDT responseDT) {
			super.onPostExecute(responseDT);

			if (responseDT != null) {
				// Error code "0" means the transfer succeeded; any other code is shown as a
				// failure.
				if (responseDT.getErrorCode().equals("0")) {

					Intent intent = new Intent(TransferInsideTheBankConf.this, TransferInsideTheBankSuccess.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("traDTsResp", responseDT);
					// The credit account is copied from the original request again before the
					// request object goes to the success screen.
					transferReqDT.setCreditAccount(transferDT.getCreditAccount());

					bundle.putSerializable("traDT", transferReqDT);

					intent.putExtras(bundle);
					intent.putExtra("fromAccountName", accountName);
					intent.putExtra("errorMessage", responseDT.getErrorMessage());
					intent.putExtra("beneficiaryCatDesc", beneficiaryCatDesc);
					// Credit account and IBAN shown on the success screen come from the
					// confirmation response.
					intent.putExtra("creditAcc", transInsideConfRespDt.getCreditAccount());
					intent.putExtra("CreditIban", transInsideConfRespDt.getCreditIbanBban());
					startActivity(intent);
					finish();

				} else {
					// The button returns so the user can correct the input and retry; the message
					// appears both in the error text and in a dialog.
					progressDialog.dismiss();
					insideBankTransferSucc.setVisibility(View.VISIBLE);

					errorMessagesTxt.setText(responseDT.getErrorMessage());
					CustomDialog.showDialogError(TransferInsideTheBankConf.this, responseDT.getErrorMessage());

				}
				// Runs after either branch, so on success the dialog is dismissed after
				// startActivity and finish.
				progressDialog.dismiss();

			} else {
				// A null result gets a generic dialog, and the button returns for another try.
				progressDialog.dismiss();
				insideBankTransferSucc.setVisibility(View.VISIBLE);
				CustomDialog.showDialogFields(TransferInsideTheBankConf.this, R.string.responseIsNull);
			}

		}
	}

}
