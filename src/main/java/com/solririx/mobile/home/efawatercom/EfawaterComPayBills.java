/*
 * Shows a bill looked up earlier, passed in the launching intent as a MyWcBill plus biller,
 * service and billing extras, and pays it from an account the user picks. onCreate fills the
 * fields, keeps the total equal to paid amount plus fees, and wires an account picker whose result
 * comes back to onActivityResult under request code 100. The submit button checks fields and range
 * in a fixed order, asks for confirmation, then submitBillPayment posts the request with Retrofit
 * and, on error code "0", opens EfawaterComPayBillsSucc. A broadcast receiver, registered in
 * onResume and unregistered in onPause, copies an SMS text into the otpPassword view.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyBase;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnectionsEfawateercom;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.efawatercom.PayBillsConfReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComPayBills extends TemplateMng {

	/**
	 * Set true by onRestart and onStop. onCreate reads both to decide whether to call
	 * requestBillConfirmation.
	 */
	private Boolean isBackgroundApp = false, isRestartFlag = false;
	private String accountNumber, accountDesc;
	private ITextView accountNumberTView, accountNameTView, serviceTypeTxt, billingNoTxt, billNoTxt, errorMessagesTxt, dueAmountTxt, totalAmountTxt, otpPassword;
	private String billerCode, serviceType, billingNo, inqRefNo, transferPasswordStr, paidAmountStr, billNoStr, serviceTypeStr;
	/**
	 * due, fees, lower and upper are parsed once from the bill in onCreate. total is rewritten by
	 * the paid-amount watcher and re-parsed from totalAmountTxt on submit.
	 */
	private double due, fees, upper, lower, total;
	private IEditText paidAmountTxt, transferPasswordET;
	private IButton submitBtn, backBtn;
	private BroadcastReceiver receiver;
	private IntentFilter intentFilter;
	/**
	 * Kept as a field so the success callback can forward the exact request that was sent to the
	 * success screen.
	 */
	private PayBillsSuccReqDT billsInqReq;

	public EfawaterComPayBills() {
		// Hands the layout and page-title resources to TemplateMng.
		super(R.layout.e_fawatecom_pay_bills, R.string.Page_title_efawatercom_bill_payments);
	}


	/**
	 * Sends the values captured by the submit click. Account number, billing number, bill number
	 * and transfer password pass through MyBase.encode. Due and fees become strings by
	 * concatenation, so 12.5 is sent as "12.5".
	 */
	public void submitBillPayment() {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		// The dialog can't be cancelled by the user, so it stays up until one of the callback
		// paths dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();

		SessionManager sessionManager = new SessionManager(this);
		HashMap<String, String> userDetails = sessionManager.getSessionDetails();
		billsInqReq = new PayBillsSuccReqDT();

		billsInqReq.setLang(userDetails.get("language"));
		billsInqReq.setChannelId(userDetails.get("clientID"));
		billsInqReq.setCustomerNo(userDetails.get("customerNumber"));
		billsInqReq.setBranchCode(userDetails.get("branchCode"));
		billsInqReq.setAccountNum(MyBase.encode(accountNumber));
		billsInqReq.setBillerCode(billerCode);
		billsInqReq.setServiceType(serviceType);
		billsInqReq.setBillingNo(MyBase.encode(billingNo));
		billsInqReq.setBillNo(MyBase.encode(billNoStr));
		billsInqReq.setDueAmount(due + "");
		billsInqReq.setPaidAmount(paidAmountStr);
		billsInqReq.setFeesAmount(fees + "");
		billsInqReq.setServiceTypeDesc(serviceTypeStr);
		billsInqReq.setTransPassword(MyBase.encode(transferPasswordStr));
		billsInqReq.setInqRefNo(inqRefNo);

		billsInqReq.setConnModel("");
		billsInqReq.setProjectModel("Postpaid");
		billsInqReq.setFunctionName("M26FBP10");

		SoapConnectionsEfawateercom soapConnectionsEfawateercom = new SoapConnectionsEfawateercom(EfawaterComPayBills.this);
		// authMethod's return value replaces billsInqReq, so the returned object is what gets
		// posted and later forwarded.
		billsInqReq = (PayBillsSuccReqDT) soapConnectionsEfawateercom.authMethod(billsInqReq, "madfuatCom/payBillSucc", "");

		// enqueue returns at once. Retrofit on Android delivers onResponse or onFailure on the
		// main thread, so the callbacks may touch views.
		MyRetrofit.getInstance().createFawateerConn(EfawaterComPayBills.this).payBillSucc(billsInqReq).enqueue(new Callback<PayBillsSuccRespDT>() {
			@Override
			public void onResponse(@NonNull Call<PayBillsSuccRespDT> call, @NonNull Response<PayBillsSuccRespDT> response) {
				try {
					PayBillsSuccRespDT responseBody = response.body();
					if (responseBody != null) {
						// Error code "0" is the only success case. A null error code throws, and
						// the catch below handles it.
						if (response.body().getErrorCode().equals("0")) {
							Intent intent = new Intent(EfawaterComPayBills.this, EfawaterComPayBillsSucc.class);
							Bundle bundle = new Bundle();
							bundle.putSerializable("payRespDT", response.body());
							bundle.putSerializable("payReqDT", billsInqReq);
							intent.putExtras(bundle);
							intent.putExtra("billerDesc", getIntent().getStringExtra("billerDesc"));
							intent.putExtra("serviceTypeDesc", serviceTypeStr);
							intent.putExtra("accountName", accountDesc);
							intent.putExtra("errorMessage", response.body().getErrorMessage());
							startActivity(intent);
							// finish removes this form from the back stack, so Back from the
							// success screen doesn't return to a paid bill.
							finish();
						} else {
							errorMessagesTxt.setText(response.body().getErrorMessage());
							CustomDialog.showDialogError(EfawaterComPayBills.this, response.body().getErrorMessage());
						}
						progressDialog.dismiss();
					} else {
						progressDialog.dismiss();
						CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.responseIsNull);
					}
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					// Re-enables the buttons that the confirm dialog disabled before the call.
					submitBtn.setClickable(true);
					backBtn.setClickable(true);
				} catch (Exception e) {
					// Any exception, such as a null error code, still dismisses the dialog and
					// restores both buttons.
					e.printStackTrace();
					progressDialog.dismiss();
					submitBtn.setClickable(true);
					backBtn.setClickable(true);
				}

			}

			@Override
			public void onFailure(@NonNull Call<PayBillsSuccRespDT> call, @NonNull Throwable t) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				// Network or conversion failure: shows connectionError and restores both buttons
				// so the user can retry.
				CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.connectionError);
				submitBtn.setClickable(true);
				backBtn.setClickable(true);
			}
		});
	}

	/**
	 * Builds a PayBillsConfReqDT with only the branch code and fixed model and function fields. It
	 * passes the request through authMethod and posts payBillConf. Its callbacks only close the
	 * progress dialog, and onFailure also logs the message.
	 */
	public void requestBillConfirmation() {
		final ProgressDialog progressDialog = new ProgressDialog(EfawaterComPayBills.this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.show();

		SoapConnectionsEfawateercom connVu = new SoapConnectionsEfawateercom(EfawaterComPayBills.this);
		SessionManager sessionManager = new SessionManager(this);
		HashMap<String, String> userDetails = sessionManager.getSessionDetails();

		PayBillsConfReqDT dt = new PayBillsConfReqDT();
		dt.setBranchCode(userDetails.get("branchCode"));
		dt.setConnModel("");
		dt.setProjectModel("Postpaid");
		dt.setFunctionName("M26FBP10");

		dt = (PayBillsConfReqDT) connVu.authMethod(dt, "madfuatCom/payBillConf", "");
		MyRetrofit.getInstance().createFawateerConn(EfawaterComPayBills.this).payBillConf(dt).enqueue(new Callback<PayBillsConfRespDT>() {
			@Override
			public void onResponse(@NonNull Call<PayBillsConfRespDT> call, @NonNull Response<PayBillsConfRespDT> response) {
				try {
					if (response.body() == null || !response.body().getErrorCode().equals("0")) {
						progressDialog.dismiss();
					}
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
					progressDialog.dismiss();
				}
			}

			@Override
			public void onFailure(@NonNull Call<PayBillsConfRespDT> call, @NonNull Throwable t) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				Log.e("onFailure.....", " getMessage:" + t.getMessage());
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request code 100, the account picker, is handled. A result
		// without a "DT" extra leaves the previous account in place.
		if (resultCode == RESULT_OK && requestCode == 100) {
			if (data.getSerializableExtra("DT") != null) {
				AccountPickerDT dt = (AccountPickerDT) data.getSerializableExtra("DT");

				accountNumber = dt.getAccountNumber();
				accountDesc = dt.getDesEng();

				accountNumberTView.setText(accountNumber);
				accountNameTView.setText(accountDesc);

				// Clears a stale message, for example the selectAccountNumber prompt shown before
				// an account was chosen.
				errorMessagesTxt.setText("");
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

		// The filter takes two actions. onResume builds it again before registering.
		intentFilter = new IntentFilter("com.solririx.sms");
		intentFilter.addAction("SMS_RECEIVED_ACTION");

		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {

				// The view is looked up on each broadcast. Text is copied only when both extras
				// are present and the sender matches the fixed value, and a null sms becomes an
				// empty string.
				otpPassword = findViewById(R.id.otpPassword);
				if (intent.hasExtra("senderNum") && intent.hasExtra("sms")) {
					if (Objects.equals(Objects.requireNonNull(intent.getExtras()).getString("senderNum"), "IBTF")) {
						otpPassword.setText(intent.getExtras().getString("sms") == null ? "" : intent.getExtras().getString("sms"));
					}
				}
			}
		};

		errorMessagesTxt = findViewById(R.id.errorMessagesTxt);

		accountNumberTView = findViewById(R.id.accountNumberTView);
		accountNameTView = findViewById(R.id.accountNameTView);

		LinearLayout accountLay = findViewById(R.id.accountLay);
		accountLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent goAccountList = new Intent(EfawaterComPayBills.this, AccountsList.class);
				goAccountList.putExtra("Link", "madfuatCom/getEfawaterAccounts");
				goAccountList.putExtra("Method", "getEfawaterAccounts");
				goAccountList.putExtra("CalledFrom", "eFawaterCom");
				goAccountList.putExtra("functionName", "M26FBP10");
				goAccountList.putExtra("FromAccountSelected", true);
				// Request code 100 ties this launch to the check in onActivityResult.
				startActivityForResult(goAccountList, 100);
			}
		});

		// Without an "InqDT" extra, nothing on the screen is wired and LogoutService.kickedOut is
		// called instead.
		if (getIntent().getSerializableExtra("InqDT") != null) {
			MyWcBill dt = (MyWcBill) getIntent().getSerializableExtra("InqDT");

			ITextView billerDescTxt = findViewById(R.id.billerDescTxt);
			// An empty description falls back to showing the biller code.
			billerDescTxt.setText(getIntent().getStringExtra("billerDesc").equals("") ? getIntent().getStringExtra("billerCode") : getIntent().getStringExtra("billerDesc"));
			billerCode = getIntent().getStringExtra("billerCode");

			serviceTypeTxt = findViewById(R.id.serviceTypeTxt);
			serviceTypeTxt.setText(dt.getServiceType());
			// The serviceType extra is the value sent to the server. The text view only shows a
			// description.
			serviceType = getIntent().getStringExtra("serviceType");

			// serviceTypeStr is set only when a non-empty description extra exists. Otherwise it
			// stays null and is sent that way.
			if (getIntent().hasExtra("serviceTypeDesc") && getIntent().getStringExtra("serviceTypeDesc") != null && !getIntent().getStringExtra("serviceTypeDesc").equals("")) {
				serviceTypeTxt.setText(getIntent().getStringExtra("serviceTypeDesc"));
				serviceTypeStr = getIntent().getStringExtra("serviceTypeDesc");
			} else {
				serviceTypeTxt.setText(dt.getServiceType());
			}

			billingNoTxt = findViewById(R.id.billingNoTxt);
			billingNoTxt.setText(getIntent().getStringExtra("billingNo"));
			billingNo = getIntent().getStringExtra("billingNo");

			if (getIntent().hasExtra("inqRefNo"))
				inqRefNo = getIntent().getStringExtra("inqRefNo");

			billNoTxt = findViewById(R.id.billNoTxt);
			billNoTxt.setText(dt.getBillNo());

			dueAmountTxt = findViewById(R.id.dueAmountTxt);
			// Shown rounded half-up to three places. For example, "12.3455" displays as 12.346.
			BigDecimal dueScale = (new BigDecimal(dt.getDueAmount())).setScale(3, BigDecimal.ROUND_HALF_UP);
			dueAmountTxt.setText(String.valueOf(dueScale));

			ITextView feesAmountTxt = findViewById(R.id.feesAmountTxt);
			BigDecimal feesScale = (new BigDecimal(dt.getFeesAmt())).setScale(3, BigDecimal.ROUND_HALF_UP);
			feesAmountTxt.setText(String.valueOf(feesScale));

			ITextView minAmountTxt = findViewById(R.id.minAmountTxt);
			String lower = dt.getLower();
			minAmountTxt.setText(lower);

			ITextView maxAmountTxt = findViewById(R.id.maxAmountTxt);
			String upper = dt.getUpper();
			maxAmountTxt.setText(upper);

			// The same strings were already parsed by BigDecimal above, so a non-numeric amount
			// throws there first.
			due = Double.parseDouble(dt.getDueAmount());
			fees = Double.parseDouble(dt.getFeesAmt());
			this.lower = Double.parseDouble(lower);
			this.upper = Double.parseDouble(upper);

			// Default paid amount: the due amount net of fees, taken as positive
			double defaultPaid = due - fees;
			if (defaultPaid < 0)
				defaultPaid = Math.abs(defaultPaid);

			// Example: due 10, fees 0.5 gives paid 9.5 and total 10. Due 0.2, fees 0.5 gives -0.3,
			// flipped to 0.3, so total is 0.8.
			total = fees + defaultPaid;

			paidAmountTxt = findViewById(R.id.paidAmountTxt);

			totalAmountTxt = findViewById(R.id.totalAmountTxt);

			BigDecimal paidScale = (new BigDecimal(defaultPaid)).setScale(3, BigDecimal.ROUND_HALF_UP);
			BigDecimal totalScale = (new BigDecimal(total)).setScale(3, BigDecimal.ROUND_HALF_UP);
			// These setText calls run before the watcher is added, so they don't trigger a
			// recompute.
			paidAmountTxt.setText(String.valueOf(paidScale));
			totalAmountTxt.setText(String.valueOf(totalScale));

			// beforeTextChanged empties the total, then onTextChanged appends the new value to the
			// empty field. The field therefore ends up holding only the fresh total.
			paidAmountTxt.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					totalAmountTxt.setText("");
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Text that fails to parse, such as ".", counts as 0, so the total equals the
					// fees. Typing "5" with fees 0.5 shows 5.500.
					double paidAmount = 0.000;
					if (paidAmountTxt.getText().length() > 0) {
						if (!s.toString().equals("")) {
							try {
								paidAmount = Double.parseDouble(s.toString());
							} catch (NumberFormatException e) {
								paidAmount = 0.000;
							}
						}
					}
					paidAmount = paidAmount + fees;
					BigDecimal scaleTotal = (new BigDecimal(paidAmount)).setScale(3, BigDecimal.ROUND_HALF_UP);
					totalAmountTxt.append(String.valueOf(scaleTotal));
					total = paidAmount;
				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			});

			// A zero due amount with equal limits means nothing is payable. Setting paidAmountTxt
			// fires the watcher, so totalAmountTxt is set to "0.0" after it to override the
			// appended fees.
			if ((Math.abs(due - 0.000) < 1.0E-7f) && (Math.abs(this.upper - this.lower) < 1.0E-7f)) {
				paidAmountTxt.setText("0.0");
				totalAmountTxt.setText("0.0");
			}

			transferPasswordET = findViewById(R.id.transferPasswordET);

			backBtn = findViewById(R.id.backBtn);
			backBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});

			submitBtn = findViewById(R.id.submitBtn);
			submitBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Checks run in order and stop at the first failure, showing its message both
					// inline and in a dialog.
					if (accountNumber == null) {
						errorMessagesTxt.setText(R.string.selectAccountNumber);
						CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.selectAccountNumber);
						errorMessagesTxt.requestFocus();
						final ScrollView scrollView = findViewById(R.id.scrollView);
						// Posting defers the scroll until pending layout and focus changes finish,
						// so it lands at the top.
						scrollView.post(new Runnable() {
							public void run() {
								scrollView.fullScroll(View.FOCUS_UP);
							}
						});
					} else if (billerCode != null && !billerCode.equalsIgnoreCase("")) {

						if (serviceTypeTxt.getText().length() > 0) {
							if (billingNoTxt.getText().length() > 0) {
								if (billNoTxt.getText().length() > 0) {
									if (dueAmountTxt.getText().length() >= 0) {
										if (paidAmountTxt.getText().length() > 0) {
											if (transferPasswordET.getText().length() > 0) {
												if (totalAmountTxt.getText().length() > 0) {
													// Re-parses the displayed total. For example, paid 5
													// with fees 0.5 gives 5.5, which is then checked
													// against lower and upper inclusive.
													total = !(totalAmountTxt.getText().toString().equals("")) ? Double.parseDouble(totalAmountTxt.getText().toString()) : 0.000;

													if (!((total > EfawaterComPayBills.this.upper) || (total < EfawaterComPayBills.this.lower))) {
														// Same settled-bill test as in onCreate, so a bill
														// with nothing payable can't be submitted.
														if (!((Math.abs(due - 0.000) < 1.0E-7f) && (Math.abs(EfawaterComPayBills.this.upper - EfawaterComPayBills.this.lower) < 1.0E-7f))) {
															// These captured strings are exactly what
															// submitBillPayment sends.
															billNoStr = billNoTxt.getText().toString();
															paidAmountStr = paidAmountTxt.getText().toString();
															transferPasswordStr = transferPasswordET.getText().toString();

															AlertDialog.Builder alert = new AlertDialog.Builder(EfawaterComPayBills.this);
															alert.setTitle(getResources().getString(R.string.payBills)).setMessage(R.string.pay_bills)
																	.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog, int which) {
																			submitBillPayment();
																			// Both buttons stay disabled until a callback
																			// re-enables them, which blocks a second submit
																			// while the request is in flight.
																			submitBtn.setClickable(false);
																			backBtn.setClickable(false);
																		}
																	}).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
																public void onClick(DialogInterface dialog, int which) {
																}
															}).setIcon(android.R.drawable.ic_dialog_alert).show();
														} else {
															errorMessagesTxt.setText(R.string.msgBillSettled);
															CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.msgBillSettled);
														}
													} else {
														errorMessagesTxt.setText(R.string.msgAmountOutOfRange);
														CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.msgAmountOutOfRange);
													}
												} else {
													errorMessagesTxt.setText(R.string.msgAmountOutOfRange);
													CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.msgAmountOutOfRange);
												}
											} else {
												errorMessagesTxt.setText(R.string.transferPasswordMandatory);
												transferPasswordET.requestFocus();
												CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.transferPasswordMandatory);
											}
										} else {
											errorMessagesTxt.setText(R.string.enterPaidAmount);
											CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.enterPaidAmount);
											paidAmountTxt.requestFocus();
										}
									} else {
										errorMessagesTxt.setText(R.string.dueAmount);
										CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.dueAmount);
										dueAmountTxt.requestFocus();
									}
								} else {
									errorMessagesTxt.setText(R.string.enterBillNumber);
									CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.enterBillNumber);
								}
							} else {
								errorMessagesTxt.setText(R.string.enterBillingNumber);
								CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.enterBillingNumber);
							}
						} else {
							errorMessagesTxt.setText(R.string.selectServiceType);
							CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.selectServiceType);
						}
					} else {
						errorMessagesTxt.setText(R.string.selectBillerCode);
						CustomDialog.showDialogFields(EfawaterComPayBills.this, R.string.selectBillerCode);
					}

				}
			});

			// The confirmation request is skipped when either lifecycle flag is already set.
			if (!isBackgroundApp && !isRestartFlag)
				requestBillConfirmation();


		} else {
			LogoutService.kickedOut(EfawaterComPayBills.this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (receiver != null) {
			// Pairs with the registration in onResume, so each resume/pause cycle registers the
			// receiver once and unregisters it once.
			unregisterReceiver(receiver);
		}
		super.onPause();
	}

	@Override
	public void onPostResume() {
		super.onPostResume();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Marks that the activity came back from the stopped state. onCreate reads this flag.
		isRestartFlag = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		intentFilter = new IntentFilter("com.solririx.sms");
		intentFilter.addAction("SMS_RECEIVED_ACTION");
		// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching the receiver.
		registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Marks that the activity has been stopped at least once. onCreate reads this flag.
		isBackgroundApp = true;
	}
}
