/*
 * Shows one saved bill-payment beneficiary from the "DT" intent extra: its nickname, company and
 * service number. The pay button forwards that same BillBenDT to BillPayment, with
 * "addBeneFromDetais" set to true. The add label opens NewBillsPayment, and the edit label toggles
 * editFlag and its icon.
 */
package com.solririx.mobile.home.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.services.BillPayment;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;

public class BillsPaymentDetails extends TemplateMng {

    private ITextView editBenefITextView;
    /**
     * Public and starts true; each tap on the edit label flips it, and in this class it only
     * decides which icon the label shows.
     */
    public boolean editFlag = true;

    public BillsPaymentDetails() {
        super(R.layout.bill_payment_details, R.string.Page_title_bill_payment_details);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Declared final so the pay button's listener can capture it. It must be present, because
        // its getters are called below without a null check.
        final BillBenDT billBenDT = (BillBenDT) getIntent().getSerializableExtra("DT");

        IButton transferBtn = findViewById(R.id.transferBtn);
        transferBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent billPaymentActivityIntent = new Intent(BillsPaymentDetails.this, BillPayment.class);
                billPaymentActivityIntent.putExtra("addBeneFromDetais", true);

                Bundle mBundle = new Bundle();
                mBundle.putSerializable("DT", billBenDT);
                billPaymentActivityIntent.putExtras(mBundle);
                startActivity(billPaymentActivityIntent);
            }
        });

        TextView benefNickNameTextView = findViewById(R.id.benefNickname);
        TextView billCompanyTextView = findViewById(R.id.companyName);
        TextView billNumberTextView = findViewById(R.id.billNumber);

        benefNickNameTextView.setText(billBenDT.getAccountNickName());
        billCompanyTextView.setText(billBenDT.getCompanyName());
        billNumberTextView.setText(billBenDT.getServNum());

        TextView addBenefTextView = findViewById(R.id.add_benef_txt_view);

        // Opens an empty new-bill-payment form of the same beneficiary type.
        addBenefTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent billsPaymentsBenefActivityIntent = new Intent(BillsPaymentDetails.this, NewBillsPayment.class);
                // Forwards the incoming "beneficiaryType" extra unchanged, including null when
                // that extra is absent.
                billsPaymentsBenefActivityIntent.putExtra("beneficiaryType", getIntent().getStringExtra("beneficiaryType"));

                startActivity(billsPaymentsBenefActivityIntent);
            }
        });

        editBenefITextView = findViewById(R.id.edit_benef_txt_view);
        editBenefITextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap shows ic_create and clears the flag, and the next tap shows
                // ic_assignment_turned_in and sets it again.
                if (editFlag) {
                    editBenefITextView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_create_white_18dp), null, null, null);

                    editFlag = false;
                } else {
                    editBenefITextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(BillsPaymentDetails.this, R.drawable.ic_assignment_turned_in_white_18dp), null, null, null);

                    editFlag = true;
                }
            }
        });
    }

    /**
     * Static accessor that lets other classes reach the edit label of a given instance.
     */
    public static ITextView getEditBenefITextView(BillsPaymentDetails billsPaymentDetails) { return  billsPaymentDetails.editBenefITextView; }
}
