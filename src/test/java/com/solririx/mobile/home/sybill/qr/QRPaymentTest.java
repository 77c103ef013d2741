/*
 * Robolectric tests of QR merchant payment against the bank server. The first test replays a scan
 * by hand. The pay screen starts the scanner for a result, and the scanner starts the camera for a
 * result. The test answers the camera with a bitmap that encodes CAFE_QR, then hands the scanner's
 * result to the pay screen, which shows the merchant and branch read from the code. The second
 * test picks merchant and sub-merchant from lists. It checks that changing the merchant clears the
 * sub-merchant, and that a wrong password leaves both the balance and the submit button as they
 * were.
 */
package com.solririx.mobile.home.sybill.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solririx.mobile.R;
import com.solririx.mobile.home.BillTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;

/** Job 43: QR payment, against the bank-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QRPaymentTest extends BillTestBase {

    /** An EMV merchant code: Olive Tree Cafe (M100), Downtown branch (01) in tag 28, its account in tag 62. */
    private static final String CAFE_QR = "000201" + "010211" + "2829" + "0011JO.BANK.MCH" + "0104M100" + "020201"
            + "52045812" + "5303400" + "5802JO" + "5915Olive Tree Cafe" + "6005Amman" + "6214" + "01100900100101";

    @Test
    public void scannedMerchantIsPaidTheBillAndTip() throws Exception {
        signIn();
        BigDecimal before = balance("0100200001");
        // Camera permission is granted up front, so the scan is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRPayment pay = Robolectric.buildActivity(QRPayment.class).setup().get();

        pay.findViewById(R.id.scanQRBTN).performClick();
        // Each start is recorded in two queues. The for-result record is used, and the plain
        // record is drained so it does not linger.
        ShadowActivity.IntentForResult scan = shadowOf(pay).getNextStartedActivityForResult();
        shadowOf(pay).getNextStartedActivity();
        QRScanner scanner = Robolectric.buildActivity(QRScanner.class, scan.intent).setup().get();
        ShadowActivity.IntentForResult camera = shadowOf(scanner).getNextStartedActivityForResult();
        shadowOf(scanner).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera's answer is a Bitmap in the data extra, the way ACTION_IMAGE_CAPTURE returns
        // a thumbnail when no output file is given.
        shadowOf(scanner).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture(CAFE_QR)));
        // The scanner is expected to have set its result after decoding. That result is handed to
        // the pay screen with the original request intent.
        shadowOf(pay).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitUntil("the merchant", () -> screenText(pay).contains("Downtown branch"));
        assertTrue(screenText(pay).contains("Olive Tree Cafe"));

        pickAccount(pay, R.id.fromAccountLay, "0100200001");
        type(pay, R.id.billAmountTxt, "7.500");
        type(pay, R.id.billNumTxt, "INV-77");
        // The tip button adds 1.000 to the 7.500 bill, giving the 8.500 total checked on the
        // confirmation and against the balance.
        pay.findViewById(R.id.oneJdBTN).performClick();
        pay.findViewById(R.id.submitBTN).performClick();
        QRPaymentConf conf = next(pay, QRPaymentConf.class);
        String shown = screenText(conf);
        assertTrue(shown, shown.contains("7.500 JOD") && shown.contains("1.000 JOD") && shown.contains("8.500"));
        type(conf, R.id.traPassET, "2468");
        conf.findViewById(R.id.submitBTN).performClick();
        QRPaymentSucc done = next(conf, QRPaymentSucc.class);
        shown = screenText(done);
        assertTrue(shown, shown.contains("The merchant was paid") && shown.contains("INV-77") && shown.contains("Downtown branch"));
        // The account drops by exactly the bill plus the tip, 8.500.
        assertEquals(before.subtract(new BigDecimal("8.500")), balance("0100200001"));
    }

    @Test
    public void merchantPickedByHandIsNotPaidWithAWrongPassword() throws Exception {
        signIn();
        BigDecimal before = balance("0100200001");
        QRPayment pay = Robolectric.buildActivity(QRPayment.class).setup().get();
        pay.findViewById(R.id.manuallyBTN).performClick();
        loaded();
        pick(pay, R.id.merchantLayout, MerchantList.class, "Olive Tree Cafe");
        loaded();
        pick(pay, R.id.subMerchantLayout, SubMerchantList.class, "Downtown branch");
        // Another merchant: the first one's sub-merchant is no longer picked.
        pick(pay, R.id.merchantLayout, MerchantList.class, "City Books");
        loaded();
        pickAccount(pay, R.id.fromAccountLay, "0100200001");
        type(pay, R.id.billAmountTxt, "12.000");
        // Submitting now must be refused, because the merchant change cleared the sub-merchant.
        pay.findViewById(R.id.submitBTN).performClick();
        assertTrue(dialogText().contains(pay.getString(R.string.sub_merchant_mandatory)));
        pick(pay, R.id.subMerchantLayout, SubMerchantList.class, "Main store");
        pay.findViewById(R.id.submitBTN).performClick();
        QRPaymentConf conf = next(pay, QRPaymentConf.class);
        assertTrue(screenText(conf).contains("Main store"));
        type(conf, R.id.traPassET, "1111");
        conf.findViewById(R.id.submitBTN).performClick();
        // The screen polls for the refusal. After it, the balance must be unchanged and the submit
        // button still visible so the user can retry.
        waitUntil("the refusal", () -> dialogText().contains("The transfer password is wrong."));
        assertEquals(before, balance("0100200001"));
        assertEquals(android.view.View.VISIBLE, conf.findViewById(R.id.submitBTN).getVisibility());
    }

    /** What the camera hands back: a picture of the QR code of text. */
    private static Bitmap picture(String text) throws Exception {
        // QRCodeWriter is asked for a 300 by 300 matrix in which each set module is dark.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Pixels are stored row by row, so the pixel at x, y sits at y times width plus x.
                // For example, x 5 and y 2 in a 300-wide matrix is index 605.
                pixels[y * m.getWidth() + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
