/*
 * Confirmation screen shown after a bill is registered: it copies the biller description, service
 * type description, nickname, billing number and server message from the launching intent into its
 * views and shows the message in a success dialog. Both the back key and the back button return to
 * EfawateComTabActivity with selectRegBills set.
 */
package com.solririx.mobile.home.efawatercom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;

public class EfawaterComRegNewBillsSucc extends TemplateMng {
	
    private IButton  backBtn;
	
	public EfawaterComRegNewBillsSucc() {
		super( R.layout.e_fawater_reg_new_bills_succ,  R.string.Page_title_efawatercom );
	}


    @Override
	public void onBackPressed() {
		super.onBackPressed();
		// FLAG_ACTIVITY_CLEAR_TOP brings an existing EfawateComTabActivity forward and removes
		// activities above it, and it receives the selectRegBills extra; finish then closes this
		// screen.
		Intent intent = new Intent( EfawaterComRegNewBillsSucc.this, EfawateComTabActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("selectRegBills", true);
		startActivity(intent);
		finish();
	}
 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		TextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
		// Despite its name, this extra carries the message the server returned on successful
		// registration.
		String message = getIntent().getStringExtra("errorMessage");
        errorMessagesTxt.setText( message );
        CustomDialog.showDialogSuccess(EfawaterComRegNewBillsSucc.this, message);
		
        ITextView billerCodeTView = findViewById(R.id.billerCodeTView );
        billerCodeTView.setText(getIntent().getStringExtra("billerDesc"));

        ITextView serviceTypeTView = findViewById(R.id.serviceTypeTView );
        serviceTypeTView.setText(getIntent().getStringExtra("serviceTypeDesc"));

        ITextView billNicknameTView = findViewById(R.id.billNicknameTView );
        billNicknameTView.setText(getIntent().getStringExtra("billNickname"));

        ITextView billingNoTView = findViewById(R.id.billingNoTView );
        billingNoTView.setText(getIntent().getStringExtra("billingNo"));
		
        
        backBtn = findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	backBtn.setBackgroundResource(R.drawable.pressed_button);
                // The button goes through onBackPressed, so both exits use the same navigation.
                onBackPressed();
            }
        });
   }
}
