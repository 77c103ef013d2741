/*
 * Shows the details of one loan, which arrives as a serialized LoanDT in the "DT" intent extra.
 * onCreate stores that loan, starts loadLoanDetails, binds the text views and buttons, then
 * animates a clip drawable in proportion to settled versus total installments. loadLoanDetails
 * builds a LoanReqDT from the session and the loan, passes it through SoapConnections.authMethod
 * and sends it with Retrofit. The asynchronous callback either fills the text views or shows an
 * error dialog. The animation is a Runnable posted repeatedly on a Handler, and it shares mLevel
 * and toLevel with onCreate.
 */
package com.solririx.mobile.home.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.loan.LoanDT;
import com.bratavik.ws.datatransfer.loan.LoanDetailsRespDT;
import com.bratavik.ws.datatransfer.loan.LoanReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanDetails extends TemplateMng {
	
	private LoanDT loanDt;
	/**
	 * Bound in onCreate after loadLoanDetails starts; the Retrofit callback runs on the main
	 * thread, so it writes to these only after onCreate has returned.
	 */
	private ITextView referenceKeyTV, accountNumberTV, loanStatusTV, loanAmountTV, loanInterestRateTV,
	interestAccAmountL, interestAccAmountA, commissionAccAmountL, commissionAccAmountA,
	currentBalanceL, currentBalanceA, vatBalanceL, vatBalanceA, commissionBalanceL,
	commissionBalanceA, totalSchedL, totalSchedA, totalAmountToBeSettledTV, numberOfSettledInstallmentsTV,
	numberOfArrearsInstallmentsTV, numberOfActiveInstallmentsTV, firstInstallmentDateTV, maturityDateTV;
	
	public LoanDetails() {
		super(R.layout.loan_inquiry_details, R.string.Page_title_loan_details);
	}
	
	/**
	 * Shows a non-cancelable progress dialog, sends the loan-details request and fills the screen
	 * from the reply; loanDt must already be set, as onCreate ensures.
	 */
	public void loadLoanDetails() {
		final ProgressDialog progDialog = new ProgressDialog(LoanDetails.this);
		progDialog.setCancelable(false);
		progDialog.setMessage(getResources().getString(R.string.loading));
		progDialog.show();

		// Language and client ID come from the session, while customer number, reference key and
		// branch come from the passed loan; the customer number is set through two different
		// setters.
		HashMap<String, String> sessionDetails = new SessionManager(this).getSessionDetails();
		LoanReqDT req = new LoanReqDT();
		req.setLang(sessionDetails.get("language"));
		req.setClientId(sessionDetails.get("clientID"));
		req.setCustomerNo(loanDt.getCustNo());
		req.setRefKey(loanDt.getRefKey());
		req.setBranchCode(loanDt.getBranchCode());
		req.setCustNo(loanDt.getCustNo());
		SoapConnections connections = new SoapConnections(this);
		// The returned object, cast back to LoanReqDT, replaces req and is what Retrofit sends.
		req = (LoanReqDT) connections.authMethod(req, "loanInquiry/retrieveLoanDetailsNew", "");
		MyRetrofit.getInstance().create(this)
		.retrieveLoanDetailsNew(req)
		.enqueue(new Callback<LoanDetailsRespDT>() {

			@Override
			public void onResponse(@NonNull Call<LoanDetailsRespDT> call, @NonNull Response<LoanDetailsRespDT> response) {

				try {
					// Only error code "0" counts as success. A null body or any other code
					// dismisses the dialog and shows either the connection error text or the
					// server's message.
					if (response.body() != null && response.body().getErrorCode().equals("0")) {

						referenceKeyTV.setText(response.body().getReferenceKey());
						accountNumberTV.setText(response.body().getAccountNumber());
						loanStatusTV.setText(response.body().getLoanStatus());
	                    // Loan amount and total to be settled are trimmed, and null is shown as
	                    // empty text; the other fields are set as received.
	                    loanAmountTV.setText(response.body().getLoanAmount() == null? "":response.body().getLoanAmount().trim());
	                    loanInterestRateTV.setText(response.body().getLoanInterestRate());
	                    interestAccAmountL.setText(response.body().getInterestAccruedAmountLoanAcnt());
	                    interestAccAmountA.setText(response.body().getInterestAccruedAmountArrAcnt());
	                    commissionAccAmountL.setText(response.body().getCommissionAccruedAmountLoanAcnt());
	                    commissionAccAmountA.setText(response.body().getCommissionAccruedAmountArrAcnt());
	                    currentBalanceL.setText(response.body().getCurrentBalanceLoanAcnt());
	                    currentBalanceA.setText(response.body().getCurrentBalanceArrAcnt());
	                    vatBalanceL.setText(response.body().getVatBalanceLoanAcnt());
	                    vatBalanceA.setText(response.body().getVatBalanceArrAcnt());
	                    commissionBalanceL.setText(response.body().getCommissionBalanceLoanAcnt());
	                    commissionBalanceA.setText(response.body().getCommissionBalanceArrAcnt());
	                    totalSchedL.setText(response.body().getTotalScheduledInterestLoanAcnt());
	                    totalSchedA.setText(response.body().getTotalScheduledInterestArrAcnt());
	                    totalAmountToBeSettledTV.setText(response.body().getTotalAmountToBeSettled()==null? "": response.body().getTotalAmountToBeSettled().trim());
	                    numberOfSettledInstallmentsTV.setText(response.body().getNumberOfSettledInstallments());
	                    numberOfArrearsInstallmentsTV.setText(response.body().getNumberOfArrearsInstallments());
	                    numberOfActiveInstallmentsTV.setText(response.body().getNumberOfActiveInstallments());
	                    firstInstallmentDateTV.setText(response.body().getFirstInstallmentDate());
	                    maturityDateTV.setText(response.body().getMaturityDate());
					} else {
						progDialog.dismiss();
						CustomDialog.showDialogError(LoanDetails.this, response.body() == null? getResources().getString(R.string.connectionError):response.body().getErrorMessage());
					}

					// Runs after both branches; on error the dialog is already closed, and
					// isShowing prevents a second dismiss.
					if (progDialog.isShowing()) {
						progDialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (progDialog.isShowing()) {
						progDialog.dismiss();
					}
				}
			}

			@Override
			public void onFailure(@NonNull Call<LoanDetailsRespDT> call, @NonNull Throwable t) {

				if (progDialog.isShowing()) {
					progDialog.dismiss();
				}

				CustomDialog.showDialogError(LoanDetails.this, getString(R.string.generalError));
				Log.e("onFailure... ", "getMessage:" + t.getMessage());
			}
		});
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must be read before loadLoanDetails, which dereferences loanDt; the same object is later
		// forwarded to LoanInstallments.
		loanDt = (LoanDT) getIntent().getSerializableExtra("DT");
		loadLoanDetails();
		
		referenceKeyTV = (ITextView) findViewById(R.id.referenceKeyTV);
		accountNumberTV = (ITextView) findViewById(R.id.accountNumberTV);
		loanStatusTV = (ITextView) findViewById(R.id.loanStatusTV);
        loanAmountTV = (ITextView) findViewById(R.id.loanAmountTV);
        loanInterestRateTV = (ITextView) findViewById(R.id.loanInterestRateTV);
        interestAccAmountL = (ITextView) findViewById(R.id.interestAccAmountL);
        interestAccAmountA = (ITextView) findViewById(R.id.interestAccAmountA);
        commissionAccAmountL = (ITextView) findViewById(R.id.commissionAccAmountL);
        commissionAccAmountA = (ITextView) findViewById(R.id.commissionAccAmountA);
        currentBalanceL = (ITextView) findViewById(R.id.currentBalanceL);
        currentBalanceA = (ITextView) findViewById(R.id.currentBalanceA);
        vatBalanceL = (ITextView) findViewById(R.id.vatBalanceL);
        vatBalanceA = (ITextView) findViewById(R.id.vatBalanceA);
        commissionBalanceL = (ITextView) findViewById(R.id.commissionBalanceL);
        commissionBalanceA = (ITextView) findViewById(R.id.commissionBalanceA);
        totalSchedL = (ITextView) findViewById(R.id.totalSchedL);
        totalSchedA = (ITextView) findViewById(R.id.totalSchedA);
        totalAmountToBeSettledTV = (ITextView) findViewById(R.id.totalAmountToBeSettledTV);
        numberOfSettledInstallmentsTV = (ITextView) findViewById(R.id.numberOfSettledInstallmentsTV);
        numberOfArrearsInstallmentsTV = (ITextView) findViewById(R.id.numberOfArrearsInstallmentsTV);
        numberOfActiveInstallmentsTV = (ITextView) findViewById(R.id.numberOfActiveInstallmentsTV);
        firstInstallmentDateTV = (ITextView) findViewById(R.id.firstInstallmentDateTV);
        maturityDateTV = (ITextView) findViewById(R.id.maturityDateTV);
        
        IButton backBtn = (IButton) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
        
        IButton installmentsBtn = (IButton) findViewById(R.id.installmentsBtn);
        installmentsBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the same LoanDT under the "DT" key, so LoanInstallments reads it the way
				// this screen does.
				Intent intent = new Intent(getApplicationContext(), LoanInstallments.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("DT", loanDt);
				intent.putExtras(bundle );
				startActivity(intent);
				
			}
		});

        // The image's drawable must be a ClipDrawable, whose level from 0 to MAX_LEVEL sets how
        // much of it shows; it starts fully clipped at 0.
        mImageDrawable = (ClipDrawable) ((ImageView) this.findViewById(R.id.imageView1)).getDrawable();
        mImageDrawable.setLevel(0);
        
        // A null count is treated as 0; any other value must parse as an int.
        numberOfInstallments = Integer.parseInt(loanDt.getNumberOfInstallment()==null? "0":loanDt.getNumberOfInstallment());
        numberOfSettledInstallments = Integer.parseInt(loanDt.getNumberOfSettledIns()==null? "0":loanDt.getNumberOfSettledIns());
        // If either count is zero, nothing animates and etPercent is left as it is. For example, 3
        // of 12 settled gives 30000 / 12 = 2500, a quarter of MAX_LEVEL.
        if (numberOfSettledInstallments != 0 && numberOfInstallments != 0){
        	// progress level out of MAX_LEVEL; a level above it leaves toLevel unchanged
        	int level = ((numberOfSettledInstallments*10000)/numberOfInstallments);
        	toLevel = (level > 10000? toLevel:level);
        	// Starts the animation on the Handler; mImageDrawable is assigned above, so run can
        	// use it.
        	mUpHandler.post(animateUpImage);
        }        
	}

    /**
     * mLevel is the level currently drawn, raised by the Runnable; toLevel is the target computed
     * in onCreate.
     */
    private int mLevel = 0;
    private int toLevel = 0;
    
    public int numberOfInstallments = 0;
    public int numberOfSettledInstallments = 0;
    
    /**
     * MAX_LEVEL matches the ClipDrawable level range of 0 to 10000. LEVEL_DIFF is the step size
     * and DELAY the milliseconds between steps, so a full bar takes about 100 steps, roughly 3
     * seconds.
     */
    public static final int MAX_LEVEL = 10000;
    public static final int LEVEL_DIFF = 100;
    public static final int DELAY = 30;
    
    private ClipDrawable mImageDrawable;
    
    /**
     * new Handler() binds to the looper of the thread that creates the activity, the main thread,
     * so run executes there and can touch views.
     */
    private Handler mUpHandler = new Handler();
    private Runnable animateUpImage = new Runnable() {
    	@Override
    	public void run() {
    		// Each step adds LEVEL_DIFF before the check, so the last step draws past toLevel. For
    		// toLevel 2500, levels 100 to 2500 repost and 2600 stops. When toLevel stays 0, the
    		// first step draws 100 and stops at once.
    		mLevel += LEVEL_DIFF;
    		mImageDrawable.setLevel(mLevel);
    		if (mLevel <= toLevel) {
    			mUpHandler.postDelayed(animateUpImage, DELAY);
    		} else {
    			// On stopping, it shows the count as text, e.g. "3 / 12"; removeCallbacks clears
    			// any pending copy of this Runnable.
    			mUpHandler.removeCallbacks(animateUpImage);
    			TextView tv = (TextView) findViewById(R.id.etPercent);
    			tv.setText(numberOfSettledInstallments+" / "+numberOfInstallments);
    		}
    	}
    };

}
