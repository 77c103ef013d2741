/*
 * Shows the details of one murabaha record chosen on an earlier screen and passed in the launching
 * intent under the key "DT". onCreate starts BackgroundAsyncTask, binds the eleven text views and
 * starts a clip-level animation on imageView1, driven by a Handler and the animateUpImage
 * runnable. The task shows a modal progress dialog and builds a MurabahaReqDT from the saved
 * session and the passed record. It fetches the response through SoapConnections off the main
 * thread, then hands it to setListData on the main thread before dismissing the dialog. The
 * animation and the fetch run independently of each other.
 */
package com.solririx.mobile.home.services;

import android.app.ProgressDialog;
import android.graphics.drawable.ClipDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDetailsRespDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaReqDT;

import java.util.HashMap;

public class MurabahaDetails  extends TemplateMng {

	  /**
	   * Filled only by setListData, after onCreate has looked each one up.
	   */
	  public ITextView refKeyText, accountNumberText, statusText, currencyText, 
	            financingAmountText, murabahaAmountText, noOfInstallmentText, 
	            noOfSetInstallmentText, murabahaBalanceText, pastDueAmountText,
	            noOfUnsettleInstallmentText;
	  /**
	   * Clip drawable of imageView1; its level, on the platform's 0 to 10000 scale, sets how much
	   * of the image is drawn.
	   */
	  private ClipDrawable mImageDrawable;
	    /**
	     * Current level, raised by LEVEL_DIFF on each animation step and never lowered.
	     */
	    private int mLevel = 0;
	    /**
	     * Target level read by animateUpImage; onCreate sets it before the first post.
	     */
	    private int toLevel = 0;
	    public static final int MAX_LEVEL = 10000;
	    public static final int LEVEL_DIFF = 100;
	    public static final int DELAY = 30;
	    /**
	     * Created while the activity is constructed on the main thread, so each animation step
	     * runs there and may touch views.
	     */
	    private Handler mUpHandler = new Handler();
	    private Runnable animateUpImage = new Runnable() {
	        @Override
	        public void run() {
		doTheUpAnimation(toLevel);
	        }
	    };
	    /**
	     * Both session fields are assigned on the background thread in doInBackground and read
	     * only there.
	     */
	    public SessionManager sessionManager;
		public HashMap<String, String> sessionDetails;
	  
	  public MurabahaDetails()
	  {
	    super(R.layout.murabaha_details, R.string.Page_title_murabaha);
	  }
	  
	 @Override
	public void onCreate(Bundle savedInstanceState)
	 {
		super.onCreate(savedInstanceState);

		// The task starts before the views are looked up. This still works because onPostExecute
		// is posted to the main thread and cannot run until onCreate returns, by which time every
		// text field is assigned.
		new BackgroundAsyncTask().execute();
		
		refKeyText = (ITextView) this.findViewById(R.id.refKeyTxt);
		accountNumberText = (ITextView) this.findViewById(R.id.accountNumberTxt);
		statusText = (ITextView) this.findViewById(R.id.statusTxt);
		
		currencyText = (ITextView) this.findViewById(R.id.currencyTxtView);
		financingAmountText = (ITextView) this.findViewById(R.id.financingAmountTxt);
		murabahaAmountText = (ITextView) this.findViewById(R.id.murabahaAmountTxt);
		murabahaBalanceText = (ITextView) this.findViewById(R.id.murabahaBalanceTxtView);
		pastDueAmountText = (ITextView) this.findViewById(R.id.pastDueAmountTxtView);
		
		noOfInstallmentText = (ITextView) this.findViewById(R.id.noOfInstallmentTxt);
		noOfSetInstallmentText = (ITextView) this.findViewById(R.id.noOfSetInstallmentTxt);
		noOfUnsettleInstallmentText = (ITextView) this.findViewById(R.id.noOfUnsettleInstallmentTxt);
		
		 
		  
		    ImageView mImage = (ImageView) findViewById(R.id.imageView1);
		    mImageDrawable = (ClipDrawable) mImage.getDrawable();
		    mImageDrawable.setLevel(0);
		    // Starting from 0 with steps of 100 every 30 ms, the level first exceeds 6666 at 6700,
		    // after 67 steps and about two seconds.
		    toLevel = 6666;
		    mUpHandler.post(animateUpImage);
	}

	  

	 	  
	 
	// Raises the clip level step by step until the target level is passed.
	@SuppressWarnings("deprecation")
	private void doTheUpAnimation(int toLevel) {
	        mLevel += LEVEL_DIFF;
	        mImageDrawable.setLevel(mLevel);
	        // Keeps rescheduling while the level is at or below the target: a level of 6600 posts
	        // another step, while 6700 falls through to the else branch.
	        if (mLevel <= toLevel) {
	           mUpHandler.postDelayed(animateUpImage, DELAY);
	        } else {
		// Drops any pending copy of the runnable so the animation stops, then shows the fixed text
		// in etPercent.
		mUpHandler.removeCallbacks(animateUpImage);
		TextView per = (TextView) findViewById(R.id.etPercent);
		per.setText("4 / 6");
	        }
	    }

/**
 * Copies each response field straight into its text view on the main thread. It relies on onCreate
 * having assigned the views, which the callback order described in onCreate guarantees.
 */
public	 void setListData(MurabahaDetailsRespDT murabahaDetailsRespDT){
    	
		
    	refKeyText.setText(murabahaDetailsRespDT.getRefKey());
		accountNumberText.setText(murabahaDetailsRespDT.getAccounttNo());
		statusText.setText(murabahaDetailsRespDT.getStatus());
		
		currencyText.setText(murabahaDetailsRespDT.getCurrency());
		financingAmountText.setText(murabahaDetailsRespDT.getFinancingAmount());
		murabahaAmountText.setText(murabahaDetailsRespDT.getMurabahaAmount());
		murabahaBalanceText.setText(murabahaDetailsRespDT.getMurabahaBalance());
		pastDueAmountText.setText(murabahaDetailsRespDT.getPastDaueAmount());
		
		noOfInstallmentText.setText( murabahaDetailsRespDT.getNoOfInstallment() );
		noOfSetInstallmentText.setText( murabahaDetailsRespDT.getNoOfSetInstallment() );
		noOfUnsettleInstallmentText.setText ( murabahaDetailsRespDT.getNoOfUnsettleInstallment() );
	}

	public class BackgroundAsyncTask extends AsyncTask<Void, Integer, MurabahaDetailsRespDT>
	{
		/**
		 * Created in onPreExecute, which the framework runs before doInBackground and
		 * onPostExecute, so it is set by the time it is dismissed.
		 */
		private ProgressDialog progressDialog;

		@Override
		public MurabahaDetailsRespDT doInBackground(Void... params) {
			
			// The caller must put a MurabahaDT under "DT"; its ref key and branch code identify
			// the record in the request.
			MurabahaDT murabahaDT = (MurabahaDT) getIntent().getSerializableExtra("DT");	
			// Starts as an empty response, so an exception thrown before the service call assigns
			// a result still returns a non-null object.
			MurabahaDetailsRespDT murabahaDetailsRespDT = new MurabahaDetailsRespDT();
			try
			{
				sessionManager = new SessionManager(getApplicationContext());
				sessionDetails = sessionManager.getSessionDetails();			
				
				MurabahaReqDT murabahaReqDT = new MurabahaReqDT();
				murabahaReqDT.setLang(sessionDetails.get("language"));
				murabahaReqDT.setClientId(sessionDetails.get("clientID"));
				murabahaReqDT.setCustomerNo(sessionDetails.get("customerNumber"));
				murabahaReqDT.setRefCode(murabahaDT.getRefKey());
				murabahaReqDT.setBranchCode(murabahaDT.getBranchCode());
				// Blocking service call, which is why it runs on the worker thread.
				murabahaDetailsRespDT = new  SoapConnections(MurabahaDetails.this).getMurabahaDetails(murabahaReqDT,"murabaha/getMurabahaDetails");
			
				
				// Runs after each call that did not throw, handing LogoutService the response's
				// error code and message.
				LogoutService.kickedOut(MurabahaDetails.this,murabahaDetailsRespDT.getErrorCode(),murabahaDetailsRespDT.getErrorMessage());
			}
			catch(Exception ex)
			{
				// If the service returned null, the line above throws and the null is returned, so
				// onPostExecute skips binding. Any other failure returns whichever object was last
				// assigned.
				ex.printStackTrace();
				LogoutService.kickedOut(MurabahaDetails.this);
			}
			return murabahaDetailsRespDT;
		}

		@Override
		public void onPostExecute(MurabahaDetailsRespDT progress) {
			super.onPostExecute(progress);
			
			getResources();
			// Null only when the service call itself returned null, as traced in doInBackground.
			if(progress != null)
			{
				setListData(progress);
				
			}
			progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(MurabahaDetails.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}
	}
