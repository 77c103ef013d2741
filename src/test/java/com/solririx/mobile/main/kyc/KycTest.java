/*
 * Tests the KYC screens under Robolectric against BankServer, whose stored kyc record for customer
 * 100200 the tests read and change directly. Each test builds the KYC activity through startKyc,
 * which signs in, fetches that customer's info and passes it in. The tests then either submit the
 * shown details as they are or open the stepper and walk its eight fragments. Outcomes are checked
 * on the server record itself, so the assertions rely on the server updating that same JsonObject
 * when a submission arrives.
 */
package com.solririx.mobile.main.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bratavik.ws.datatransfer.kyc.KycCommReqDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;
import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.R;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.main.kyc.stepper.TabSample;

import androidx.fragment.app.Fragment;

import com.solririx.mobile.Login;
import com.solririx.mobile.main.kyc.fragment._1_BasicInfo;
import com.solririx.mobile.main.kyc.fragment._2_ResidAddress;
import com.solririx.mobile.main.kyc.fragment._3_PersInfo;
import com.solririx.mobile.main.kyc.fragment._4_EmpInfo;
import com.solririx.mobile.main.kyc.fragment._5_FinancialInfo;
import com.solririx.mobile.main.kyc.fragment._6_Beneficiary;
import com.solririx.mobile.main.kyc.fragment._7_Politicals;
import com.solririx.mobile.main.kyc.fragment._8_FATCA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import bankstub.BankServer;

/**
 * Job 50: KYC onboarding. Nothing in the app fetches the customer's details and starts KYC with them, so the host
 * does, with the app's own call (kYC/getCustomerInfo), as KYC's "KYCInfo" extra.
 */
@RunWith(RobolectricTestRunner.class)
public class KycTest extends BankTestBase {

    /**
     * execute() runs the call on this thread, and body() is null for a non-success reply, in which
     * case KYC starts with a null KYCInfo extra.
     */
    private KYC startKyc() throws Exception {
        signIn();
        KycCommReqDT req = new KycCommReqDT();
        req.setCustomerNo("100200");
        KycRespDT info = MyRetrofit.getInstance().create(null).getCustomerInfo(req).execute().body();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KYC.class).putExtra("KYCInfo", info);
        return Robolectric.buildActivity(KYC.class, intent).setup().get();
    }

    @Test
    public void confirmedDetailsAreSubmitted() throws Exception {
        // A non-empty remark is set before starting, so the final assertion shows that the
        // submission cleared it to an empty string.
        com.google.gson.JsonObject record = BankServer.startOnce().state().find("kyc", "customerNo", "100200");
        record.addProperty("remarks", "Please confirm your details.");
        KYC kyc = startKyc();
        // The details fetched in startKyc must already appear on the first screen.
        assertTrue(screenText(kyc).contains("9861012345"));
        ((CheckBox) kyc.findViewById(R.id.confirmCheckBox)).setChecked(true);
        kyc.findViewById(R.id.submitBtn).performClick();
        // Submitting first asks for confirmation in a dialog; its positive button sends the
        // details, and the activity finishing marks the call as done.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the submission", kyc::isFinishing);
        assertEquals("", record.get("remarks").getAsString());
    }

    @Test
    public void editOpensTheStepperWithTheLists() throws Exception {
        KYC kyc = startKyc();
        kyc.findViewById(R.id.editKYCBtn).performClick();
        TabSample stepper = next(kyc, TabSample.class);
        // The first step fills in asynchronously, so its text is polled rather than read once.
        waitUntil("the first step", () -> screenText(stepper).contains("Lina"));
    }

    @Test
    public void editedDetailsGoThroughTheEightStepsToTheSubmission() throws Exception {
        com.google.gson.JsonObject record = BankServer.startOnce().state().find("kyc", "customerNo", "100200");
        // nanoTime % 100000 gives a value from 0 to 99999, so each run most likely types an email
        // different from the one earlier runs stored, and an edit that was not saved would show.
        String email = "lina." + System.nanoTime() % 100000 + "@example.com";
        // The copy is taken before any change, and exactly three fields are then altered in it:
        // the new email, remarks cleared to empty, and the first beneficiary's full name.
        com.google.gson.JsonObject expected = record.deepCopy();
        // The stored name is read first so the beneficiary step can be checked as prefilled from
        // it.
        String storedBeneficiary = record.getAsJsonArray("benefData").get(0).getAsJsonObject().get("benefFullName").getAsString();
        expected.addProperty("email", email);
        expected.addProperty("remarks", "");
        expected.getAsJsonArray("benefData").get(0).getAsJsonObject().addProperty("benefFullName", "Sami Haddad");
        KYC kyc = startKyc();
        kyc.findViewById(R.id.editKYCBtn).performClick();
        TabSample stepper = next(kyc, TabSample.class);
        waitUntil("the first step", () -> step(stepper) instanceof _1_BasicInfo);
        type(stepper, R.id.emailTxt, email);
        Class<?>[] steps = {_2_ResidAddress.class, _3_PersInfo.class, _4_EmpInfo.class, _5_FinancialInfo.class,
                _6_Beneficiary.class, _7_Politicals.class, _8_FATCA.class};
        // Each pass clicks Next on the current step and waits for the listed class. Pass k starts
        // on step k, so the beneficiary check and edit run in the sixth pass, which starts on
        // _6_Beneficiary and targets _7_Politicals, before Next leaves that step.
        for (Class<?> shown : steps) {
            if (step(stepper) instanceof _6_Beneficiary) {
                assertEquals(storedBeneficiary, ((TextView) stepper.findViewById(R.id.fullNameBelTxt)).getText().toString());
                type(stepper, R.id.fullNameBelTxt, "Sami Haddad");
            }
            stepper.findViewById(R.id.kycNextBtn).performClick();
            waitUntil(shown.getSimpleName(), () -> shown.isInstance(step(stepper)));
        }
        // A number typed under "Yes" is not sent once the answer is back to "No".
        ((android.widget.RadioGroup) stepper.findViewById(R.id.radioGroupFATCA)).check(R.id.radio_yes);
        type(stepper, R.id.socialSecurityNumberTxt, "123-45-6789");
        ((android.widget.RadioGroup) stepper.findViewById(R.id.radioGroupFATCA)).check(R.id.radio_no);
        ((CheckBox) stepper.findViewById(R.id.confirmCheckBox)).setChecked(true);
        stepper.findViewById(R.id.kycNextBtn).performClick();
        // Confirming the dialog sends the submission, after which the app moves on to Login.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(stepper, Login.class);
        // The prefilled details went through all eight steps unchanged; the email and the beneficiary are new.
        assertEquals(expected, record);
        assertTrue(stepper.isFinishing());
    }

    /**
     * The step on show is the fragment currently held in the kycEmpty container, which the stepper
     * replaces on each Next.
     */
    private static Fragment step(TabSample stepper) {
        return stepper.getSupportFragmentManager().findFragmentById(R.id.kycEmpty);
    }
}
