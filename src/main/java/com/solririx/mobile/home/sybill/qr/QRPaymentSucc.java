/*
 * Shows the result screen of a finished QR payment. onCreate reads several extras from the
 * launching Intent: the server reply, the original request, an earlier quote response, the chosen
 * account and the merchant labels. It copies them into the text views that initView looked up. The
 * Done button and the back key both leave through onBackPressed, which reopens Account over a
 * cleared stack and finishes this screen.
 */
package com.solririx.mobile.home.sybill.qr;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.account.Account;
import com.solririx.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

public class QRPaymentSucc extends TemplateMng {


    /**
     * Bound once by initView, then filled by onCreate with text from the Intent extras.
     * errorMessagesTxt shows the message from the server reply rather than an error raised on this
     * screen.
     */
    private TextView errorMessagesTxt, accName, accNum,merchantTxt, subMerchantTxt, billNumTxt, billAmountTxt,
                   tipsTxt, exchangeRateTxt, equivalentAmountTxt, equivalentTipAmountTxt, totalDebtAmtTxt,refNumTxt;
    private IButton doneBTN;




    /**
     * Passes the layout whose view ids initView looks up, together with the page title resource,
     * to TemplateMng.
     */
    public QRPaymentSucc() {
        super(R.layout.qr_payment_succ, R.string.page_title_cliq_qr_payment);
    }

    private void initView() {
        errorMessagesTxt = findViewById(R.id.succText);
        accName = findViewById(R.id.accName);
        accNum = findViewById(R.id.accNum);
        merchantTxt = findViewById(R.id.merchantTxt);
        subMerchantTxt = findViewById(R.id.subMerchantTxt);
        billNumTxt = findViewById(R.id.billNumTxt);
        billAmountTxt = findViewById(R.id.billAmountTxt);
        tipsTxt = findViewById(R.id.tipsTxt);
        exchangeRateTxt = findViewById(R.id.exchangeRateTxt);
        equivalentAmountTxt = findViewById(R.id.equivalentAmountTxt);
        equivalentTipAmountTxt = findViewById(R.id.equivalentTipAmountTxt);
        totalDebtAmtTxt =  findViewById(R.id.totalDebtAmtTxt);

        doneBTN = findViewById(R.id.doneBTN);
        refNumTxt =  findViewById(R.id.refNumTxt);

    }

    /**
     * Runs the default back handling, then starts Account with CLEAR_TOP and NEW_TASK so that any
     * activities stacked above an existing Account are dropped. It then finishes this screen so
     * the user cannot return to it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, Account.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(i, 10001);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the setText calls below, which would otherwise hit null fields.
        initView();

        // Each extra is cast to its expected type. A wrong type throws ClassCastException, and a
        // missing extra yields null, which then fails at the first getter call below.
        MCH2Response MCH2ResponseDT = (MCH2Response) getIntent().getSerializableExtra("DT");
        MCH2Request mch2Request = (MCH2Request) getIntent().getSerializableExtra("req");
        MCHResponse oldDT = (MCHResponse) getIntent().getSerializableExtra("old_DT");
        AccountPickerDT acc = (AccountPickerDT) getIntent().getSerializableExtra("acc");
        OutCSubGroups selctedSubGroup = (OutCSubGroups) getIntent().getSerializableExtra("selctedSubGroup");
        OutCGroups selectedGroup = (OutCGroups) getIntent().getSerializableExtra("selectedGroup");
        String merchantDesc = getIntent().getStringExtra("merchantDesc");
        String subMerchantDesc = getIntent().getStringExtra("subMerchantDesc");


        errorMessagesTxt.setText(MCH2ResponseDT.getErrorMessage());
        accName.setText(acc.getDesEng());
        accNum.setText(acc.getAccountNumber());
        merchantTxt.setText(merchantDesc);
        subMerchantTxt.setText(subMerchantDesc);
        billNumTxt.setText(mch2Request.getBillNum());
        // Amounts are trimmed and followed by a space and the currency label, so " 12.50 " with
        // "USD" shows as "12.50 USD". A null amount throws on trim.
        billAmountTxt.setText(oldDT.getBillAmount().trim()+" "+oldDT.getFrmCurDesc());
        tipsTxt.setText(oldDT.getTipAmount().trim()+" "+oldDT.getFrmCurDesc());
        // The rate is shown untrimmed and without a currency, while the total below is trimmed but
        // carries no currency suffix.
        exchangeRateTxt.setText(oldDT.getCxrRate());
        equivalentAmountTxt.setText(oldDT.getEqvBillAmt().trim()+" "+oldDT.getToCurDesc());
        equivalentTipAmountTxt.setText(oldDT.getEqvTipAmount().trim()+" " +oldDT.getToCurDesc() );
        totalDebtAmtTxt.setText(oldDT.getOutTotDebAmt().trim());
        refNumTxt.setText(MCH2ResponseDT.getOutTraSeq());

        // Done reuses the back path, so both exits land on Account in the same way.
        doneBTN.setOnClickListener(v -> {
            onBackPressed();
        });
    }
}
