/*
 * Shows one cardless payment's details from the Intent extras set by
 * FragmentInquiry.paymentDetails, after choosing Arabic or English from the session.
 */
package com.solririx.mobile.home.cards.cardless;

import android.os.Bundle;

import com.solririx.mobile.R;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;

import java.util.HashMap;

/**
 * Passes the details layout and the page title id to TemplateMng through its constructor.
 */
public class InquiryDetails extends TemplateMng {

    public InquiryDetails() {
        super(R.layout.card_less_inquiry_details, R.string.Page_title_card_less_Inquiry);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // check the language
        SessionManager session = new SessionManager(this);
        HashMap<String, String> user = session.getSessionDetails();

        // Arabic is chosen only when languageLocal is non-blank and contains "ar"; a null session,
        // a missing key or any other value falls back to English.
        if (user != null && user.get("languageLocal") != null && !user.get("languageLocal").trim().equals("") && user.get("languageLocal").contains("ar")) {
            // set screen to Arabic
            MyLocale.setLocaleAr(this);
        } else {
            // set screen to English
            MyLocale.setLocaleEn(this);
        }

        ((ITextView)findViewById(R.id.paymentIdTV)).setText(getIntent().getStringExtra("paymentId"));
        ((ITextView)findViewById(R.id.benefNameTV)).setText(getIntent().getStringExtra("benefName"));
        ((ITextView)findViewById(R.id.benefMobNumTV)).setText(getIntent().getStringExtra("benefMobNum"));
        ((ITextView)findViewById(R.id.amountTV)).setText(getIntent().getStringExtra("amount"));
        ((ITextView)findViewById(R.id.payDateTV)).setText(getIntent().getStringExtra("payDate"));
        ((ITextView)findViewById(R.id.statusDescTV)).setText(getIntent().getStringExtra("statusDesc"));
        ((ITextView)findViewById(R.id.sourceTV)).setText(getIntent().getStringExtra("source"));
        ((ITextView)findViewById(R.id.debitAccountTV)).setText(getIntent().getStringExtra("debitAccount"));
        ((ITextView)findViewById(R.id.expDateTV)).setText(getIntent().getStringExtra("expDate"));
    }
}
