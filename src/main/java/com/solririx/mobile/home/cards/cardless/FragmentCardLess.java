/*
 * Collects a cardless request from a form and sends it to the "cardLess/cardLessConf" service for
 * confirmation. onCreateView inflates the form, pre-fills it from optional arguments, and wires
 * the account picker (request code 100), the beneficiary picker (request code 10), the
 * self/beneficiary radio group and the clear and confirm buttons. onActivityResult copies the
 * picked account or beneficiary into the views and into the fields that the confirm handler reads
 * later. The confirm handler validates the form, stores the values in fields and calls
 * sendCardLessConf, which sends the request through Retrofit and, on error code "0", opens
 * CardLessConf.
 */
package com.solririx.mobile.home.cards.cardless;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.home.beneficiary.Beneficiaries;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.cardless.CardBenefListDT;
import com.bratavik.ws.datatransfer.cardless.CardLessConfReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessConfRespDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentCardLess extends Fragment {
	private IEditText					benNameET, mobileNumET, verifyMobileNumET;
	private RelativeLayout				accountLay;
	public LinearLayout					existBenLay, beneficiaryLay;
	/**
	 * accountNumber, amount and remark are captured by the confirm handler just before
	 * sendCardLessConf runs. benefId comes from the arguments or from the picked beneficiary and
	 * is sent only when the transfer is not to oneself.
	 */
	private String						benefId, accountNumber, accountName, homeCurCode, benName, amount, remark, mobileNum, verifyMobileNum;
	/**
	 * isNewBen stays true until a beneficiary arrives through the arguments or the picker; only
	 * then are the verify-number and prefix checks skipped. isMySelf starts true, so every
	 * beneficiary check is skipped until the beneficiary radio button is checked.
	 */
	private boolean						isCheckedsaveBenef, isNewBen = true, isMySelf = true;
	private CheckBox					saveBenCB;
	private ITextView					hintTV;
	public ITextView errorMessageTV, accountNameTV, accountNumberTV, benNameTV, benAccountTV;
	public IEditText					remarkET, amountET;
	public IButton						clearBtn, cardLessConfBtn;
	public BeneficiaryDT				beneficiaryDT	= null;
	public CardBenefListDT				benefListDT;
	public ProgressDialog				progressDialog;
	public boolean						beneficiaryPicked = true;

	/**
	 * Kept as a field so the async callback can put the same request object into the confirmation
	 * intent.
	 */
	public CardLessConfReqDT	confReqDT;

	public FragmentCardLess() { }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Replaces the thread policy with one that permits everything, so StrictMode reports
		// nothing done on this thread.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		View mFragView						= inflater.inflate(R.layout.card_less_fragment, container, false);
		benNameET 							= (IEditText) mFragView.findViewById(R.id.benNameET);
		mobileNumET							= (IEditText) mFragView.findViewById(R.id.mobileNumET);
		verifyMobileNumET					= (IEditText) mFragView.findViewById(R.id.verifyMobileNumET);
		saveBenCB							= (CheckBox) mFragView.findViewById(R.id.saveBenCB);
		hintTV								= (ITextView) mFragView.findViewById(R.id.hintTV);
		beneficiaryDT 						= new BeneficiaryDT();
		errorMessageTV						= (ITextView) mFragView.findViewById(R.id.errorMessagesTxt);
		accountNameTV              			= (ITextView) mFragView.findViewById(R.id.accountNameTView);
		accountNumberTV    					= (ITextView) mFragView.findViewById(R.id.accountNumberTView);
		accountLay             				= (RelativeLayout) mFragView.findViewById(R.id.accountLay);
		accountLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(getActivity(), CardLessAccountsList.class);
				// The picker receives the service path under "Method", and its result comes back
				// to onActivityResult under request code 100.
				myIntent.putExtra("Method", "cardLess/getAcctAndBenef");
				startActivityForResult(myIntent,100);
			}
		});

		// The labels, account name and currency code are filled in here. On submit the account
		// number is read back from accountNumberTV, so this text is what gets sent.
		if (getArguments() != null && getArguments().getBoolean("addAccountFromQuickAction") == true) {
			accountNameTV.setText(getArguments().getString("AccountDesc"));
			accountNumberTV.setText(getArguments().getString("AccountNumber"));
			accountName		= getArguments().getString("AccountDesc");
			homeCurCode		= getArguments().getString("homeCurCode");
		}

		existBenLay	= (LinearLayout) mFragView.findViewById(R.id.existBenLay);
		existBenLay.setVisibility(View.GONE);

		// A beneficiary passed in through the arguments fills in the name and mobile number, locks
		// them, hides the save and verify controls and marks the beneficiary as not new. Submit
		// then checks only that the fields are not empty, plus the final length-or-prefix check.
		if (getArguments() != null && getArguments().getBoolean("traCardLess") == true) {
			benNameET.setText(getArguments().getString("benName"));
			mobileNumET.setText(getArguments().getString("mobNum"));
			benefId				= getArguments().getString("benId");
			isNewBen			= false;
			hintTV.setVisibility(View.GONE);
			saveBenCB.setVisibility(View.GONE);
			verifyMobileNumET.setVisibility(View.GONE);

			benNameET.setEnabled(false);
			mobileNumET.setEnabled(false);

			existBenLay.setVisibility(View.VISIBLE);
		}

		RadioGroup radioGroup	= (RadioGroup) mFragView.findViewById(R.id.radioGroupBenType);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.mySelfRadioButton:
						isMySelf			= true;
						existBenLay.setVisibility(View.GONE);
						break;
					case R.id.benRadioButton:
						isMySelf			= false;
						existBenLay.setVisibility(View.VISIBLE);
						break;
				}
			}
		});

		// This runs after the listener is registered, so the listener fires and sets isMySelf to
		// false and shows existBenLay. Checking the button before registering the listener would
		// leave isMySelf true.
		if (getArguments() != null && getArguments().getBoolean("traCardLess") == true) radioGroup.check(R.id.benRadioButton);

		beneficiaryLay = (LinearLayout) mFragView.findViewById(R.id.beneficiaryLay);
		beneficiaryLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent2 = new Intent(getActivity(), Beneficiaries.class);
				// The picker's result comes back under request code 10, where its "DT" extra is
				// read as a CardBenefListDT.
				myIntent2.putExtra("beneficiaryType", "6");
				myIntent2.putExtra("ChoseBeneficiary", true);
				startActivityForResult(myIntent2,10);
				myIntent2.putExtra("cardLessBeneficiary", true);
				beneficiaryPicked	= true;
			}
		});
		amountET			= (IEditText) mFragView.findViewById(R.id.amountTView);

		// Reads a BeneficiaryDT passed under "DT" and shows its name and account in the
		// beneficiary labels.
		if (getArguments() != null && getArguments().getBoolean("addBeneFromDetais") == true && getArguments().getSerializable("DT") != null) {
			beneficiaryDT		= (BeneficiaryDT) getArguments().getSerializable("DT");
			String ibanNumber	= beneficiaryDT.getBeneficiaryAccount();
			beneficiaryDT.setBeneficiaryAccount(ibanNumber);
			String benName		= beneficiaryDT.getBeneficiaryName();
			beneficiaryDT.setBeneficiaryName(benName);
			String benNick		= beneficiaryDT.getBeneficiaryNick();
			beneficiaryDT.setBeneficiaryNick(benNick);
			String ibanBban		= beneficiaryDT.getIbanBbanNum();
			beneficiaryDT.setIbanBbanNum(ibanBban);
			benNameTV.setText(beneficiaryDT.getBeneficiaryName());
			benAccountTV.setText(beneficiaryDT.getBeneficiaryAccount());
		}

		remarkET			= (IEditText) mFragView.findViewById(R.id.remarkTxt);
		clearBtn			= (IButton) mFragView.findViewById(R.id.clear_btn);
		clearBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearBtn.setBackgroundResource(R.drawable.pressed_button);
				Intent myIntent = new Intent(getActivity(), CardLessTabActivity.class);
				// The form is reset by relaunching the tab activity with NEW_TASK and CLEAR_TOP
				// rather than by clearing each field.
				myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(myIntent);
			}
		});
		cardLessConfBtn		= (IButton) mFragView.findViewById(R.id.cardLessConf);
		cardLessConfBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				cardLessConfBtn.setBackgroundResource(R.drawable.pressed_button);

				// Checks run in a fixed order, and the first failure sets errorMessageTV, shows a
				// dialog and returns. The user therefore sees one error at a time, and nothing is
				// sent until every check passes.
				if (accountNumberTV.length() <= 0) {
					errorMessageTV.setText(R.string.accountNumberMandatory);
					CustomDialog.showDialogFields(getActivity(), R.string.accountNumberMandatory);
					return;
				}

				if (!isMySelf && benNameET.length() <= 0) {
					errorMessageTV.setText(R.string.beneficiary_mandatory);
					benNameET.requestFocus();
					CustomDialog.showDialogFields(getActivity(), R.string.beneficiary_mandatory);
					return;
				}

				if (!isMySelf && mobileNumET.length() <= 0) {
					errorMessageTV.setText(R.string.mobileNumberMandatory);
					mobileNumET.requestFocus();
					CustomDialog.showDialogFields(getActivity(), R.string.mobileNumberMandatory);
					return;
				}

				// Extra checks for a typed-in beneficiary. The number must be typed twice and
				// match exactly, must start with "962" and must be at least 12 characters. For
				// example, "962000000000" passes, while "96200000000" has 11 characters and fails.
				if (!isMySelf && isNewBen) {
					if (verifyMobileNumET.length() <= 0) {
						errorMessageTV.setText(R.string.mobileNumberMandatory);
						verifyMobileNumET.requestFocus();
						CustomDialog.showDialogFields(getActivity(), R.string.mobileNumberMandatory);
						return;
					}
					verifyMobileNum = verifyMobileNumET.getText().toString();

					if (!mobileNumET.getText().toString().equals(verifyMobileNumET.getText().toString())) {
						errorMessageTV.setText(R.string.mobileNumberNotMatch);
						verifyMobileNumET.requestFocus();
						CustomDialog.showDialogFields(getActivity(), R.string.mobileNumberNotMatch);
						return;
					}

					if (!mobileNumET.getText().toString().startsWith("962") || mobileNumET.length() < 12) {
						errorMessageTV.setText(R.string.mobileNumberCorrect_jo);
						mobileNumET.requestFocus();
						CustomDialog.showDialogFields(getActivity(), R.string.mobileNumberCorrect_jo);
						return;
					}
				}

				// This check rejects a number only when it is both shorter than 12 characters and
				// lacks the "962" prefix. An 11-character number starting with "962" passes it.
				if (!isMySelf && mobileNumET.length() < 12 && !mobileNumET.getText().toString().startsWith("962")) {
					errorMessageTV.setText(R.string.mobileNumberCorrect);
					mobileNumET.requestFocus();
					CustomDialog.showDialogFields(getActivity(), R.string.mobileNumberCorrect);
					return;
				}

				if (amountET.length() <= 0) {
					errorMessageTV.setText(R.string.transferAmountMandatory);
					CustomDialog.showDialogFields(getActivity(), R.string.transferAmountMandatory);
					// The field is made focusable first, because requestFocus does nothing on a
					// view that cannot take focus.
					amountET.setFocusable(true);
					amountET.requestFocus();
					return;
				} else {
					amount = amountET.getText().toString();
				}

				accountNumber = accountNumberTV.getText().toString();
				remark = remarkET.getText().toString();
				isCheckedsaveBenef = saveBenCB.isChecked();

				progressDialog			= new ProgressDialog(getActivity());
				// The dialog cannot be cancelled, so it stays up until onResponse or onFailure
				// dismisses it.
				progressDialog.setCancelable(false);
				progressDialog.setMessage(getResources().getString(R.string.loading));
				progressDialog.show();
				errorMessageTV.setText("");
				sendCardLessConf();
			}
		});
		return mFragView;
	}

	public void sendCardLessConf() {
		// Session details supply the "language" value for the request.
		HashMap<String, String> user	= new SessionManager(getActivity()).getSessionDetails();
		SoapConnections c				= new SoapConnections(getActivity());

		confReqDT						= new CardLessConfReqDT();
		confReqDT.setLang(user.get("language"));
		confReqDT.setAccFrom(accountNumber);
		// The beneficiary flag is "2" for the user's own account and "1" for a beneficiary. The
		// beneficiary fields are filled only in the second case.
		confReqDT.setBenefFlag(isMySelf ? "2" : "1");

		if (!isMySelf) {
			confReqDT.setBenefID(benefId);
			confReqDT.setBenName(benNameET.getText().toString());
			confReqDT.setMobNum(mobileNumET.getText().toString());
			// verifyMobileNum is set only for a new beneficiary, so a picked or pre-filled
			// beneficiary sends an empty string.
			confReqDT.setVerifyMob(verifyMobileNum == null ? "" : verifyMobileNum);
			confReqDT.setSaveFlag(isCheckedsaveBenef ? "1" : "0");
		}

		confReqDT.setPayAmount(amount);
		confReqDT.setRemarks(remark);
		confReqDT.setHomeCurrCode(homeCurCode);
		// The request is passed to authMethod along with the service path. The returned object,
		// cast back to CardLessConfReqDT, replaces confReqDT and is what gets sent and later put
		// into the confirmation intent.
		confReqDT						= (CardLessConfReqDT) c.authMethod(confReqDT, "cardLess/cardLessConf", "");
		Log.e("EEEEEEEEEEEEEEEEE", "EEEEEEEEEEEEEEEEE REQ:" + confReqDT.toString());
		MyRetrofit.getInstance().create(getActivity()).cardLessConf(confReqDT).enqueue(new Callback<CardLessConfRespDT>() {
			@Override
			public void onResponse(Call<CardLessConfRespDT> call, Response<CardLessConfRespDT> response) {
				try {
					Log.e("EEEEEEEEEEEEEEEEE", "EEEEEEEEEEEEEEEEE:" + response.body());
					if (response.body() != null) {
						// A null error code makes equalsIgnoreCase throw, which lands in the catch
						// block; that block only dismisses the dialog.
						if (response.body().getErrorCode().equalsIgnoreCase("0")) {
							// On success the dialog stays up while CardLessConf starts, and the
							// check below then dismisses it. The confirmation screen receives the
							// request as "REQ", the response as "RESP" and the account name as
							// "AccountDesc".
							Intent intent = new Intent(getActivity(), CardLessConf.class);
							Bundle extras = new Bundle();
							extras.putSerializable("REQ", confReqDT);
							extras.putSerializable("RESP", response.body());
							intent.putExtras(extras);
							intent.putExtra("AccountDesc", accountName);
							startActivity(intent);
						} else {
							progressDialog.dismiss();
							errorMessageTV.setText(response.body().getErrorMessage() == null ? "" : response.body().getErrorMessage());
							CustomDialog.showDialogError(getActivity(), response.body().getErrorMessage() != null ? response.body().getErrorMessage() : "");
						}
					} else {
						System.out.println("Body is null ...............................");
						CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
					}
					// Shared cleanup for all three branches. The error branch has already
					// dismissed the dialog, which is why isShowing is checked first.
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
			public void onFailure(Call<CardLessConfRespDT> call, Throwable t) {
				// A network failure only dismisses the dialog and logs the message. errorMessageTV
				// and the dialogs are left untouched.
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				Log.e("onFailure... ", "getMessage:" + t.getMessage());
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Results from the two pickers are told apart by the request codes set in onCreateView.
		// Any cancelled or non-OK result leaves the form unchanged.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 10) {
				Log.e("SSSSSSSSSSSSS", "REQUEST = " + 10);
				// A picked beneficiary is treated like a pre-filled one: isNewBen becomes false
				// and the save and verify controls are hidden. The name and mobile fields are made
				// unfocusable rather than disabled.
				if (data.getSerializableExtra("DT") != null) {
					hintTV.setVisibility(View.GONE);
					saveBenCB.setVisibility(View.GONE);
					verifyMobileNumET.setVisibility(View.GONE);
					benefListDT		= (CardBenefListDT) data.getSerializableExtra("DT");
					Log.e("SSSSSSSSSSSSS", "REQUEST = 10>>" + benefListDT.toString());
					benName				= benefListDT.getBenefName();
					benNameET.setText(benName);
					benNameET.setFocusable(false);
					mobileNum			= benefListDT.getMobNum();
					mobileNumET.setText(mobileNum);
					mobileNumET.setFocusable(false);
					benefId				= benefListDT.getBenefID();
					isNewBen			= false;
					errorMessageTV.setText("");
				}
			}
			// homeCurCode is assigned here from the chosen account, or from the quick-action arguments.
			if (requestCode == 100 ) {
				Log.e("SSSSSSSSSSSSS", "REQUEST = " + 100);
				// Nothing changes unless the picker returned an "AccountNumber" extra. When it
				// did, the number, the description and homeCurCode are all replaced together.
				if (data.getStringExtra("AccountNumber") != null) {
					accountNumber	= data.getStringExtra("AccountNumber");
					accountNumberTV.setText(accountNumber);
					accountName		= data.getStringExtra("AccountDesc");
					accountNameTV.setText(accountName);
					homeCurCode		= data.getStringExtra("homeCurCode");
					errorMessageTV.setText("");
				}
			}
		}
	}

	/**
	 * Returns true only for strings shorter than 12 characters: 11 characters give true and 12
	 * give false. A null argument throws NullPointerException.
	 */
	private boolean isMobileValid(String iPhoneNumber) {
		return iPhoneNumber.length() < 12;
	}

}
