/*
 * Confirmation screen for a new bill beneficiary. It shows the company, nickname and bill number
 * from the "DT" extra, plus the server's message from "errorMsg". When errorCode is "0", the
 * message turns green. On that same code the back button also opens Beneficiaries with the
 * forwarded beneficiaryType. The back button then always closes this screen.
 */
package com.solririx.mobile.home.beneficiary;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;

public class NewBillsPaymentSuccess extends TemplateMng {

	private IButton back;
	private String beneficiaryType;

	public NewBillsPaymentSuccess() {
		super(R.layout.new_bills_payment_beneficiary_conf,
				R.string.Page_title_bill_payments);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Initializer
		Intent i = getIntent();
		beneficiaryType = i.getStringExtra("beneficiaryType");

		TextView errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
		TextView billReferenceNumber = (ITextView) findViewById(R.id.billReferenceNumber);
		TextView beneficiaryNickname = (ITextView) findViewById(R.id.beneficiaryNickname);
		TextView companyList = (ITextView) findViewById(R.id.companyList);

		// The cast assumes the sender put a BillBenDT under "DT", as NewBillsPayment does.
		BillBenDT billBen = (BillBenDT) getIntent().getSerializableExtra("DT");
		billReferenceNumber.setText(billBen.getServNum());
		beneficiaryNickname.setText(billBen.getAccountNickName());
		companyList.setText(billBen.getCompanyName());

		back = (IButton) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				back.setBackgroundResource(R.drawable.pressed_button);
				// Calling equalsIgnoreCase on the literal makes a missing errorCode (null) count
				// as a failure instead of throwing.
				if ("0".equalsIgnoreCase(
						getIntent().getStringExtra("errorCode"))) {
					Intent i = new Intent(NewBillsPaymentSuccess.this,
							Beneficiaries.class);
					i.putExtra("beneficiaryType", beneficiaryType);
					startActivity(i);
				}
				// This runs in both branches. After a success it closes this screen behind the
				// newly started Beneficiaries. After a failure it returns to the form.
				onBackPressed();
			}
		});

		// The null check guards the equals call below. On any non-"0" code the message keeps the
		// layout's default colour.
		if (getIntent().getStringExtra("errorCode") != null) {
			if (getIntent().getStringExtra("errorCode").equals("0")) {
				errorMessagesTxt.setTextColor(Color.parseColor("#127331"));
			}
		}
		errorMessagesTxt.setText(getIntent().getStringExtra("errorMsg"));

	}
}
