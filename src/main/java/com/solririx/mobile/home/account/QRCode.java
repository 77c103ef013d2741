/*
 * Displays an account's description, number and IBAN taken from intent extras. It also renders a
 * QR code built from the session's client name and the account's number and currency.
 */
package com.solririx.mobile.home.account;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.solririx.mobile.R;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.design.TemplateMng;

import java.util.HashMap;

public class QRCode extends TemplateMng {
    public QRCode() { super(R.layout.rq_code_activity, R.string.QRCode); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView  accLabel, accNumberText, IBAN;
        ImageView QrCode;
        //Get User Info from session
        SessionManager session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getSessionDetails();
        // The client name comes from the session rather than the intent, so the code carries
        // whoever is logged in.
        String clientName = user.get("clientName");

        accLabel    = findViewById(R.id.accountDescTV);
        accNumberText = findViewById(R.id.accountNumberTV);
        IBAN        = findViewById(R.id.IBANBBANTV);
        QrCode      = findViewById(R.id.RQCodeImgView);
        QRCodeEncoder encoder;

        accLabel.setText(getIntent().getStringExtra("AccountDesc"));
        String accountID = getIntent().getStringExtra("AccountNumber");
        accNumberText.setText(accountID);
        String iban = getIntent().getStringExtra("IBAN");
        IBAN.setText(iban);
        String currencyDesc = getIntent().getStringExtra("currencyDesc");
        String currencyCode = getIntent().getStringExtra("currencyCode");
        // A fixed prefix comes first, then each field with five underscores before it; a missing
        // extra or session entry becomes the text "null" through string concatenation. For name A,
        // account 1, code X and description Y, the payload is the prefix followed by
        // _____A_____1_____X_____Y.
        String qrCodeData = "###IBTF$$$$" + "_____" + clientName + "_____" + accountID + "_____" + currencyCode + "_____" + currencyDesc ;
        String charset = "TEXT_TYPE";
        BarcodeFormat barcodeFormat = BarcodeFormat.QR_CODE;
        int qrCodeDimension = 500;
        // QRCodeEncoder receives the payload, null, the charset string, the format name "QR_CODE"
        // from toString(), and the 500-pixel dimension.
        encoder = new QRCodeEncoder(qrCodeData, null, charset, barcodeFormat.toString(), qrCodeDimension);

        try {
            // On WriterException the trace is printed and the image view stays empty.
            Bitmap bMap = encoder.encodeAsBitmap();                                            //generate the bit map
            QrCode.setImageBitmap(bMap);

        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
