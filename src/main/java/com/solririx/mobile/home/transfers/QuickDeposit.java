/*
 * Runs a cheque deposit screen: the user picks a credit account through AccountsList (request
 * 100), enters an amount, and photographs the cheque front and back with the camera app (requests
 * 210 and 220). onActivityResult stores each returned account or thumbnail in the fields and shows
 * it on screen. The confirm button checks account, amount, front image and back image in that
 * order. Only when all four are present does it start BackgroundAsyncTask, which builds a
 * QuickDepositReqDT from the session details, the chosen account number and the amount text, and
 * sends it through SoapConnections. The static getters give the anonymous listeners access to the
 * private views and images.
 */
package com.solririx.mobile.home.transfers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.AccountsList;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.quds.QuickDepositReqDT;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

public class QuickDeposit extends TemplateMng {

	private ITextView errorMessagesTxt, accountNumberTView, accountNameTView;
	private IEditText amountTView;
	private Bitmap image1, image2;
	private AccountPickerDT accountDT = null;

	public QuickDeposit() {
		super(R.layout.quick_deposit, R.string.Page_title_trans_quick_deposit);
	}

	/**
	 * Runs on a worker thread between a non-cancelable progress dialog, shown in onPreExecute and
	 * dismissed in onPostExecute, which blocks the screen while the request is in flight.
	 */
	public class BackgroundAsyncTask extends AsyncTask<Void, Integer, ResponseCommonDT> {
		private ResponseCommonDT lists;
		private ProgressDialog progressDialog;
		private SessionManager session;
		private QuickDepositReqDT transferDT;
		private HashMap<String, String> user;

		private BackgroundAsyncTask() {
		}

		@Override
		public ResponseCommonDT doInBackground(Void... params) {
			try {
				// Starts with an empty response so that, if a later step throws before the SOAP
				// call returns, the method still returns this object rather than null.
				lists = new ResponseCommonDT();
				session = new SessionManager(QuickDeposit.this);
				user = session.getSessionDetails();
				transferDT = new QuickDepositReqDT();
				transferDT.setLang(user.get("language"));
				transferDT.setCustomerNo(user.get("customerNumber"));
				transferDT.setClientId(user.get("clientID"));
				transferDT.setAccountNumber(accountDT.getAccountNumber());
				transferDT.setAmount(amountTView.getText().toString());
				lists = new SoapConnections(QuickDeposit.this).quickDepositCheque(transferDT, "quickDeposit/quickDepositCheque");
				// Every response's error code and message are handed to LogoutService.kickedOut;
				// the exception path below uses the one-argument form instead.
				LogoutService.kickedOut(QuickDeposit.this, lists.getErrorCode(), lists.getErrorMessage());

			} catch (Exception ex) {
				ex.printStackTrace();
				LogoutService.kickedOut(QuickDeposit.this);
			}
			return lists;
		}

		@Override
		public void onPostExecute(ResponseCommonDT result) {
			super.onPostExecute(result);
			// The dialog shown in onPreExecute is closed here whatever the result.
			this.progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			this.progressDialog = new ProgressDialog(QuickDeposit.this);
			this.progressDialog.setMessage(getResources().getString(R.string.loading));
			this.progressDialog.setCancelable(false);
			this.progressDialog.show();
		}
	}

	/**
	 * Static accessors taking the activity instance; the click listeners in onCreate read the
	 * views and images through these rather than through the fields directly.
	 */
	public static ITextView getAccountNumberTView(QuickDeposit quickDeposit) {
		return quickDeposit.accountNumberTView;
	}

	public static ITextView getErrorMessagesTxt(QuickDeposit quickDeposit) {
		return quickDeposit.errorMessagesTxt;
	}

	public static IEditText getAmountTView(QuickDeposit quickDeposit) {
		return quickDeposit.amountTView;
	}

	public static Bitmap getImage1(QuickDeposit quickDeposit) {
		return quickDeposit.image1;
	}

	public static Bitmap getImage2(QuickDeposit quickDeposit) {
		return quickDeposit.image2;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// account picker result
			if (requestCode == 100) {
				// The extra is read twice; a null result leaves the previous account and its
				// labels unchanged.
				if ((AccountPickerDT) data.getSerializableExtra("DT") != null) {
					accountDT = (AccountPickerDT) data.getSerializableExtra("DT");
					accountNumberTView.setText(accountDT.getAccountNumber());
					accountNameTView.setText(accountDT.getDesEng());
				}
			}
			if (requestCode == 210) {
				Bundle extras = data.getExtras();
				Objects.requireNonNull(extras);
				// With ACTION_IMAGE_CAPTURE and no output URI, the camera app returns a small
				// thumbnail Bitmap under the "data" extra; requireNonNull throws if the result
				// carried no extras at all.
				image1 = (Bitmap) extras.get("data");
				ImageView image = (ImageView) findViewById(R.id.ImageView01);
				image.setImageBitmap(image1);
				ByteArrayOutputStream bytearrayoutputstream = null;
				try {
					bytearrayoutputstream = new ByteArrayOutputStream();
					// PNG is lossless, so the quality argument 100 has no effect; the stream is
					// closed in finally even if compress throws.
					image1.compress(Bitmap.CompressFormat.PNG, 100, bytearrayoutputstream);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (bytearrayoutputstream != null) {
						try {
							bytearrayoutputstream.close();
						} catch (IOException e) {
							e.printStackTrace();
							Log.e("Error ....", "IOException Error .....................");
						}
					}
				}

			}
			if (requestCode == 220) {
				Bundle extras = data.getExtras();
				Objects.requireNonNull(extras);
				// Same handling as the front image, stored in image2 and shown in ImageView02.
				image2 = (Bitmap) extras.get("data");
				ImageView image = (ImageView) findViewById(R.id.ImageView02);
				image.setImageBitmap(image2);

				ByteArrayOutputStream bytearrayoutputstream = null;
				try {

					bytearrayoutputstream = new ByteArrayOutputStream();
					image2.compress(Bitmap.CompressFormat.PNG, 100, bytearrayoutputstream);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (bytearrayoutputstream != null) {
						try {
							bytearrayoutputstream.close();
						} catch (IOException e) {
							e.printStackTrace();
							Log.e("Error ....", "IOException Error .....................");
						}
					}
				}
			}
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before any result can arrive, and the picker branch only replaces it with a non-null
		// value, so the background task can always call getAccountNumber on it.
		accountDT = new AccountPickerDT();
		errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
		accountNameTView = (ITextView) findViewById(R.id.accountNameTView);
		accountNumberTView = (ITextView) findViewById(R.id.accountNumberTView);
		((LinearLayout) findViewById(R.id.accountLay)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(QuickDeposit.this, AccountsList.class);
				i.putExtra("Link", "accountsToBeCredited/getAccounts");
				i.putExtra("Method", "accountsToBeCredited");
				// Request code 100 routes the chosen account back to the first branch of
				// onActivityResult.
				startActivityForResult(i, 100);
			}
		});

		((RelativeLayout) findViewById(R.id.frontOfCheckCamera)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				startActivityForResult(intent, 210);
			}
		});

		((RelativeLayout) findViewById(R.id.backOfCheckCamera)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// Asks the camera app for landscape capture for the back side only; the front
				// capture sends no orientation extra.
				intent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				startActivityForResult(intent, 220);
			}
		});
		amountTView = (IEditText) findViewById(R.id.amountTView);

		((IButton) findViewById(R.id.clear_btn)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(QuickDeposit.this, QuickDeposit.class);
				// Starts this screen again; with CLEAR_TOP and no SINGLE_TOP the current instance
				// is finished and recreated, which resets the account, amount and both images.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		((IButton) findViewById(R.id.transferInsideTheBankConf)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks stop at the first gap, for example with an account chosen and an amount
				// entered but no back photo, only backOfCheckMandatory is shown. The account is
				// tested through its label text, which only the picker result sets.
				if (getAccountNumberTView(QuickDeposit.this).getText().length() > 0) {
					if (getAmountTView(QuickDeposit.this).getText().length() > 0) {
						if (getImage1(QuickDeposit.this) != null) {
							if (getImage2(QuickDeposit.this) != null) {
								new BackgroundAsyncTask().execute();
							} else {
								getErrorMessagesTxt(QuickDeposit.this).setText(R.string.backOfCheckMandatory);
							}
						} else {
							getErrorMessagesTxt(QuickDeposit.this).setText(R.string.frontOfCheckMandatory);
						}
					} else {
						getErrorMessagesTxt(QuickDeposit.this).setText(R.string.amountMandatory);
						getAmountTView(QuickDeposit.this).setFocusable(true);
						getAmountTView(QuickDeposit.this).requestFocus();
					}
				} else {
					getErrorMessagesTxt(QuickDeposit.this).setText(R.string.depositToMandatory);
					getAccountNumberTView(QuickDeposit.this).requestFocus();
				}
			}
		});
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		// Request codes with any of the upper 16 bits set are replaced by 333, while -1 and small
		// codes pass unchanged: 100, 210 and 220 keep their values, but 65536 (0x10000) becomes
		// 333, keeping codes within the lower 16 bits.
		if (requestCode != -1 && (0xFFFF0000 & requestCode) != 0) {
			requestCode = 333;
		}
		super.startActivityForResult(intent, requestCode);
	}
}
