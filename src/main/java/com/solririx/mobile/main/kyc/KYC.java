/*
 * Shows a customer's stored KYC record as read-only text and lets the user confirm it, resubmit it
 * unchanged, or open the editing screen. onCreate reads the KycRespDT passed in the "KYCInfo"
 * intent extra, keeps it in kycInfoDt and copies its description fields into the text views. It
 * then wires the three buttons: continue and submit both require the confirmation checkbox, while
 * edit does not. submitKYCWithoutEdit and openKycLists each build a request from the session
 * details, show a progress dialog, and call the REST service asynchronously, ending in finish() or
 * a new activity. The static expand and collapse helpers animate a view's height and touch no
 * state of the activity.
 */
package com.solririx.mobile.main.kyc;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.solririx.mobile.Login;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.main.MainTemplateMng;
import com.solririx.mobile.main.kyc.stepper.TabSample;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.kyc.KycCommReqDT;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycReqDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one customer's KYC data. Its state is the kycInfoDt record plus the views looked up
 * in onCreate, and the click handlers are its only entry points to the network calls.
 */
public class KYC extends MainTemplateMng {
    /**
     * Gate for the continue and submit buttons: unchecked, they only show the confirmAuthData
     * error. The edit button ignores it.
     */
    private CheckBox confirmCheckBox;
    /**
     * Hidden in onCreate unless the record's login flag is exactly "1". When shown and confirmed,
     * it just finishes the activity without sending anything.
     */
    private IButton continueBtn;
    private IButton submitBtn;
    private IButton editKYCBtn;
    /**
     * Assigned only in onCreate when a non-null "KYCInfo" extra is present. The button listeners
     * that lead to submitKYCWithoutEdit and openKycLists are registered only after this
     * assignment, so those paths read a non-null record.
     */
    private KycRespDT kycInfoDt;

    /**
     * The layout and title resource ids go to MainTemplateMng. The findViewById lookups in
     * onCreate expect the ids of the kyc_activity layout.
     */
    public KYC() {
        super(R.layout.kyc_activity, R.string.Page_title_KYC);
    }
    /**
     * One read-only field per KYC attribute, filled once in onCreate. The three FATCA views are
     * also read back by submitKYCWithoutEdit, so they carry data as well as display it.
     */
    private ITextView customerTxt, branchTxt, titleCodeTxt, nameLine1Txt, nameLine2Txt, nameLine1OtherTxt, nameLine2OtherTxt, cusFullNameArTxt,
            cusFullNameEnTxt, nationalityTxt, secNationaleTxt, idTypeTxt, idNumberTxt, idIssueDateTxt, idExpiryDateTxt, idIssueCountryTxt,
            birthPlaceTxt, mobilePhoneTxt, telephoneTxt, emailTxt, groupTxt, dateOfBirthTxt, residenceStatusTxt, accommodationTypeTxt,
            buildingApartmentVillaNoTxt, flatNumberTxt, streetTxt, cityTxt, countryOfResidencyTxt, POBoxResidenceTxt, postalCodeResidenceTxt, motherNameTxt,
            spouseNameTxt, numberDependentsChildrenTxt, socialStatusTxt, educationStatusTxt, typeOfEmploymentTxt, otherTypeOfEmploymentTxt, professionTxt,
            employerTxt, employerPhoneTxt, jobAddressTxt, postalCodeEmployeeTxt, countryOfWorkTxt, annualSalaryTxt, monthlySalaryTxt, fullNameBelTxt,
            fullNamePolTxt, relativeDegreeTxt, jobPolTxt, relativeIncomeSourceTxt, socialSecurityNumberTxt, TAXNumberTxt, nameUSAPassportTxt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the lookups below, which expect the views of the layout
        // given to the constructor.
        super.onCreate(savedInstanceState);
        confirmCheckBox = findViewById(R.id.confirmCheckBox);

        continueBtn = findViewById(R.id.continueBtn);
        submitBtn = findViewById(R.id.submitBtn);
        editKYCBtn = findViewById(R.id.editKYCBtn);

        customerTxt = findViewById(R.id.customerTxt);
        branchTxt = findViewById(R.id.branchTxt);
        titleCodeTxt = findViewById(R.id.titleCodeTxt);
        nameLine1Txt = findViewById(R.id.nameLine1Txt);
        nameLine2Txt = findViewById(R.id.nameLine2Txt);
        nameLine1OtherTxt = findViewById(R.id.nameLine1OtherTxt);
        nameLine2OtherTxt = findViewById(R.id.nameLine2OtherTxt);
        cusFullNameArTxt = findViewById(R.id.cusFullNameArTxt);
        cusFullNameEnTxt = findViewById(R.id.cusFullNameEnTxt);
        nationalityTxt = findViewById(R.id.nationalityTxt);
        secNationaleTxt = findViewById(R.id.secNationaleTxt);
        idTypeTxt = findViewById(R.id.idTypeTxt);
        idNumberTxt = findViewById(R.id.idNumberTxt);
        idIssueDateTxt = findViewById(R.id.idIssueDateTxt);
        idExpiryDateTxt = findViewById(R.id.idExpiryDateTxt);
        idIssueCountryTxt = findViewById(R.id.idIssueCountryTxt);
        birthPlaceTxt = findViewById(R.id.birthPlaceTxt);
        mobilePhoneTxt = findViewById(R.id.mobilePhoneTxt);
        telephoneTxt = findViewById(R.id.telephoneTxt);
        emailTxt = findViewById(R.id.emailTxt);
        groupTxt = findViewById(R.id.groupTxt);
        dateOfBirthTxt = findViewById(R.id.dateOfBirthTxt);
        residenceStatusTxt = findViewById(R.id.residenceStatusTxt);
        accommodationTypeTxt = findViewById(R.id.accommodationTypeTxt);
        buildingApartmentVillaNoTxt = findViewById(R.id.buildingApartmentVillaNoTxt);
        flatNumberTxt = findViewById(R.id.flatNumberTxt);
        streetTxt = findViewById(R.id.streetTxt);
        cityTxt = findViewById(R.id.cityTxt);
        countryOfResidencyTxt = findViewById(R.id.countryOfResidencyTxt);
        POBoxResidenceTxt = findViewById(R.id.POBoxResidenceTxt);
        postalCodeResidenceTxt = findViewById(R.id.postalCodeResidenceTxt);
        motherNameTxt = findViewById(R.id.motherNameTxt);
        spouseNameTxt = findViewById(R.id.spouseNameTxt);
        numberDependentsChildrenTxt = findViewById(R.id.numberDependentsChildrenTxt);
        socialStatusTxt = findViewById(R.id.socialStatusTxt);
        // The field and the layout id are spelled differently. This lookup must keep the id as it
        // is written in the layout.
        educationStatusTxt = findViewById(R.id.educatoinStatusTxt);
        typeOfEmploymentTxt = findViewById(R.id.typeOfEmploymentTxt);
        otherTypeOfEmploymentTxt = findViewById(R.id.otherTypeOfEmploymentTxt);
        professionTxt = findViewById(R.id.professionTxt);
        employerTxt = findViewById(R.id.employerTxt);
        employerPhoneTxt = findViewById(R.id.employerPhoneTxt);
        jobAddressTxt = findViewById(R.id.jobAddressTxt);
        postalCodeEmployeeTxt = findViewById(R.id.postalCodeEmployeeTxt);
        countryOfWorkTxt = findViewById(R.id.countryOfWorkTxt);
        annualSalaryTxt = findViewById(R.id.annualSalaryTxt);
        monthlySalaryTxt = findViewById(R.id.monthlySalaryTxt);
        fullNameBelTxt = findViewById(R.id.fullNameBelTxt);
        fullNamePolTxt = findViewById(R.id.fullNamePolTxt);
        relativeDegreeTxt = findViewById(R.id.relativeDegreeTxt);
        jobPolTxt = findViewById(R.id.jobPolTxt);
        relativeIncomeSourceTxt = findViewById(R.id.relativeIncomeSourceTxt);
        socialSecurityNumberTxt = findViewById(R.id.socialSecurityNumberTxt);
        TAXNumberTxt = findViewById(R.id.TAXNumberTxt);
        nameUSAPassportTxt = findViewById(R.id.nameUSAPassportTxt);

        // Without the extra, or with a null value, the views keep their layout text and no button
        // gets a listener, so continue, submit and edit do nothing.
        if (getIntent().hasExtra("KYCInfo")) {
            if (getIntent().getSerializableExtra("KYCInfo") != null) {
                // The extra is read twice, once for the null check and once here, and is cast to
                // KycRespDT. A different Serializable type under this key would throw a
                // ClassCastException.
                kycInfoDt = (KycRespDT) getIntent().getSerializableExtra("KYCInfo");
                // Remarks from the server are shown as an error dialog, but the screen still fills
                // in behind it. Both null and an empty string skip the dialog.
                if (kycInfoDt.getRemarks() != null && !kycInfoDt.getRemarks().equals("")) {
                    CustomDialog.showDialogError(KYC.this, kycInfoDt.getRemarks());
                }
                Log.e("ZAZA ,," ," Branch :" + kycInfoDt.getBranchDesc());
                Log.e("ZAZA ,," ," RESPONSE :" + kycInfoDt.toString());
                Log.e("ZAZA ,," ," Login Flag :" + kycInfoDt.getLoginFlag());
                Log.e("ZAZA ,," ," WarningFlag :" + kycInfoDt.getWarningFlag());

                // Only the exact string "1" keeps continue visible. For example "0" or "2" hide
                // it, leaving submit and edit as the only ways forward.
                if (!kycInfoDt.getLoginFlag().equals("1"))
                    continueBtn.setVisibility(View.GONE);

                SessionManager sessionManager = new SessionManager(this);
                HashMap<String, String> userDetails = sessionManager.getSessionDetails();
                // The customer number comes from the session, not from the record. When the
                // session has no "customerNumber", a fixed fallback number is shown instead.
                customerTxt.setText(userDetails.get("customerNumber")==null?"50028": userDetails.get("customerNumber"));
                Log.e("Tester,," ," Customer Txt :" + customerTxt.getText().toString());
                // A missing branch description becomes "", so the branch line still shows the code
                // followed by " - ".
                String bran = kycInfoDt.getBranchDesc()==null?"": kycInfoDt.getBranchDesc();
                // The session branch code and " - " plus the description fill the two arguments of
                // firstAmtValVal. For example, code "12" and description "Main" give the arguments
                // "12" and " - Main".
                branchTxt.setText(getString(R.string.firstAmtValVal, userDetails.get("branchCode"), " - " + bran));
                // The screen shows the *Desc texts, while submitKYCWithoutEdit sends the matching
                // code getters. Each getter is mapped from null to "" before setText, and the same
                // pattern repeats for every field below.
                titleCodeTxt.setText(kycInfoDt.getPrefixDesc()==null?"":kycInfoDt.getPrefixDesc());
                nameLine1Txt.setText(kycInfoDt.getNameLine1()==null?"":kycInfoDt.getNameLine1());
                nameLine2Txt.setText(kycInfoDt.getNameLine2()==null?"":kycInfoDt.getNameLine2());
                nameLine1OtherTxt.setText(kycInfoDt.getNameLine1Oth()==null?"":kycInfoDt.getNameLine1Oth());
                nameLine2OtherTxt.setText(kycInfoDt.getNameLine2Oth()==null?"":kycInfoDt.getNameLine2Oth());
                cusFullNameArTxt.setText(kycInfoDt.getCustomerNameAr()==null?"":kycInfoDt.getCustomerNameAr());
                cusFullNameEnTxt.setText(kycInfoDt.getCustomerNameEn()==null?"":kycInfoDt.getCustomerNameEn());
                nationalityTxt.setText(kycInfoDt.getNationalityDesc()==null?"":kycInfoDt.getNationalityDesc());
                secNationaleTxt.setText(kycInfoDt.getSecondNationalityDesc()==null?"":kycInfoDt.getSecondNationalityDesc());
                idTypeTxt.setText(kycInfoDt.getIdTypeDesc()==null?"":kycInfoDt.getIdTypeDesc());
                idNumberTxt.setText(kycInfoDt.getIdNumber()==null?"":kycInfoDt.getIdNumber());
                idIssueDateTxt.setText(kycInfoDt.getIdIssueDate()==null?"":kycInfoDt.getIdIssueDate());
                idExpiryDateTxt.setText(kycInfoDt.getMainDocExpDate()==null?"":kycInfoDt.getMainDocExpDate());
                idIssueCountryTxt.setText(kycInfoDt.getIdIssueCountryDesc()==null?"":kycInfoDt.getIdIssueCountryDesc());
                birthPlaceTxt.setText(kycInfoDt.getBirthPlace()==null?"":kycInfoDt.getBirthPlace());
                mobilePhoneTxt.setText(kycInfoDt.getMobileNumber()==null?"":kycInfoDt.getMobileNumber());
                telephoneTxt.setText(kycInfoDt.getTelephoneNumber()==null?"":kycInfoDt.getTelephoneNumber());
                emailTxt.setText(kycInfoDt.getEmail()==null?"":kycInfoDt.getEmail());
                groupTxt.setText(kycInfoDt.getGroupDesc()==null?"":kycInfoDt.getGroupDesc());
                dateOfBirthTxt.setText(kycInfoDt.getDateOfBirth()==null?"":kycInfoDt.getDateOfBirth());
                residenceStatusTxt.setText(kycInfoDt.getResidentDesc()==null?"":kycInfoDt.getResidentDesc());
                accommodationTypeTxt.setText(kycInfoDt.getAccommodationTypeDesc()==null?"":kycInfoDt.getAccommodationTypeDesc());
                buildingApartmentVillaNoTxt.setText(kycInfoDt.getBuildingNumber()==null?"":kycInfoDt.getBuildingNumber());
                flatNumberTxt.setText(kycInfoDt.getFlatNumber()==null?"":kycInfoDt.getFlatNumber());
                streetTxt.setText(kycInfoDt.getStreet()==null?"":kycInfoDt.getStreet());
                cityTxt.setText(kycInfoDt.getCity()==null?"":kycInfoDt.getCity());
                countryOfResidencyTxt.setText(kycInfoDt.getCountryResidencyDesc()==null?"":kycInfoDt.getCountryResidencyDesc());
                POBoxResidenceTxt.setText(kycInfoDt.getPoBox()==null?"":kycInfoDt.getPoBox());
                postalCodeResidenceTxt.setText(kycInfoDt.getPostalCode()==null?"":kycInfoDt.getPostalCode());
                motherNameTxt.setText(kycInfoDt.getMotherName()==null?"":kycInfoDt.getMotherName());
                spouseNameTxt.setText(kycInfoDt.getSpouseName()==null?"":kycInfoDt.getSpouseName());
                numberDependentsChildrenTxt.setText(kycInfoDt.getNumOfDepChildren()==null?"":kycInfoDt.getNumOfDepChildren());
                socialStatusTxt.setText(kycInfoDt.getSocialStatusDesc()==null?"":kycInfoDt.getSocialStatusDesc());
                educationStatusTxt.setText(kycInfoDt.getEducationStatusDesc()==null?"":kycInfoDt.getEducationStatusDesc());
                typeOfEmploymentTxt.setText(kycInfoDt.getTypeOfEmploymentDesc()==null?"":kycInfoDt.getTypeOfEmploymentDesc());
                otherTypeOfEmploymentTxt.setText(kycInfoDt.getOtherTypeOfEmployment()==null?"":kycInfoDt.getOtherTypeOfEmployment());
                professionTxt.setText(kycInfoDt.getProfessionDesc()==null?"":kycInfoDt.getProfessionDesc());
                employerTxt.setText(kycInfoDt.getCompanyName()==null?"":kycInfoDt.getCompanyName());
                employerPhoneTxt.setText(kycInfoDt.getBusinessNumber()==null?"":kycInfoDt.getBusinessNumber());
                jobAddressTxt.setText(kycInfoDt.getCompanyAddress()==null?"":kycInfoDt.getCompanyAddress());
                postalCodeEmployeeTxt.setText(kycInfoDt.getPostalCodeWork()==null?"":kycInfoDt.getPostalCodeWork());
                countryOfWorkTxt.setText(kycInfoDt.getCountryOfWorkDesc()==null?"":kycInfoDt.getCountryOfWorkDesc());
                annualSalaryTxt.setText(kycInfoDt.getAnnualSalary()==null?"":kycInfoDt.getAnnualSalary());
                monthlySalaryTxt.setText(kycInfoDt.getMonthlySalary()==null?"":kycInfoDt.getMonthlySalary());
                // Only the first beneficiary is displayed. A null or empty list leaves
                // fullNameBelTxt with its layout text.
                if (kycInfoDt.getBenefData() != null && kycInfoDt.getBenefData().size() > 0) {
                    fullNameBelTxt.setText(kycInfoDt.getBenefData().get(0).getBenefFullName() == null ? "" : kycInfoDt.getBenefData().get(0).getBenefFullName());
                }
                // Only the first political entry fills the four political fields. Further entries
                // are ignored on screen and in the submitted request.
                if (kycInfoDt.getPoliticalData() != null && kycInfoDt.getPoliticalData().size() > 0) {
                    fullNamePolTxt.setText(kycInfoDt.getPoliticalData().get(0).getPoliFullName()==null?"":kycInfoDt.getPoliticalData().get(0).getPoliFullName());
                    relativeDegreeTxt.setText(kycInfoDt.getPoliticalData().get(0).getRelativeDegreeDesc()==null?"":kycInfoDt.getPoliticalData().get(0).getRelativeDegreeDesc());
                    jobPolTxt.setText(kycInfoDt.getPoliticalData().get(0).getPoliJobDesc()==null?"":kycInfoDt.getPoliticalData().get(0).getPoliJobDesc());
                    relativeIncomeSourceTxt.setText(kycInfoDt.getPoliticalData().get(0).getPoliIncome()==null?"":kycInfoDt.getPoliticalData().get(0).getPoliIncome());
                }
                // The first FATCA entry fills these three views, and submitKYCWithoutEdit later
                // reads them back from the views. A null or empty list leaves the layout text,
                // which is then what gets sent.
                if (kycInfoDt.getFatcaDate() != null && kycInfoDt.getFatcaDate().size() > 0) {
                  socialSecurityNumberTxt.setText(kycInfoDt.getFatcaDate().get(0).getSocSecNum()==null?"": kycInfoDt.getFatcaDate().get(0).getSocSecNum());
                  TAXNumberTxt.setText(kycInfoDt.getFatcaDate().get(0).getTaxNum()==null?"":kycInfoDt.getFatcaDate().get(0).getTaxNum());
                  nameUSAPassportTxt.setText(kycInfoDt.getFatcaDate().get(0).getNameUSPas()==null?"":kycInfoDt.getFatcaDate().get(0).getNameUSPas());
                }

                // Continue asks for confirmation and then closes the screen. Nothing is sent to
                // the server on this path.
                continueBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (confirmCheckBox.isChecked()) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(KYC.this);
                            dialog.setTitle(getResources().getString(R.string.infoCorrectLabel));
                            // Not cancelable, so the user must choose OK or Cancel. Cancel has an
                            // empty handler and simply closes the dialog.
                            dialog.setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.M)
                                        public void onClick(DialogInterface dialog, int id) {
                                            finish();
                                        }
                                    }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    });
                            dialog.show();
                        }else {
                            CustomDialog.showDialogError(KYC.this, getString(R.string.confirmAuthData));
                        }
                    }
                });

                // Submit shares the checkbox gate and confirmation dialog with continue. OK here
                // starts the network call instead of finishing the activity.
                submitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (confirmCheckBox.isChecked()) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(KYC.this);
                            dialog.setTitle(getResources().getString(R.string.infoCorrectLabel));
                            dialog.setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.M)
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Runs after the dialog's OK. The activity finishes
                                            // only later, inside the response callback, and only
                                            // on success.
                                            submitKYCWithoutEdit();
                                        }
                                    }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    });
                            dialog.show();
                        }else {
                            CustomDialog.showDialogError(KYC.this, getString(R.string.confirmAuthData));
                        }
                    }
                });

                // Edit skips both the checkbox and the confirmation dialog. It fetches the option
                // lists first and opens the editor only when they arrive.
                editKYCBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("1.Tester,,,," ,"INFO:" + kycInfoDt.toString() );
                            openKycLists();
                    }

                });
            }
        }
    }

    /**
     * Resends the stored data with edit flag "0". It uses the code getters (getPrefix, getIdType,
     * ...), not the *Desc texts shown on screen. Only the first entry of getBenefData() and
     * getPoliticalData() is sent; an empty or missing list leaves those fields unset.
     */
    private void submitKYCWithoutEdit(){
        // Cancelable by the user. Dismissing it with back hides the spinner but does not cancel
        // the call already enqueued below.
        ProgressDialog myPd_ring=new ProgressDialog(this);
        myPd_ring.setCancelable(true);
        myPd_ring.setMessage(getResources().getString(R.string.loading));
        myPd_ring.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userDetails = sessionManager.getSessionDetails();
        KycReqDT kycInfoRequest = new KycReqDT();
        kycInfoRequest.setBraCode(userDetails.get("branchCode"));
        // The session locale maps to the language code: any value containing "ar" gives "2",
        // anything else "1". For example "ar_SA" gives "2" and "en" gives "1".
        kycInfoRequest.setLang(userDetails.get("languageLocal").contains("ar")?"2":"1");
        kycInfoRequest.setClientId(userDetails.get("clientID"));
        kycInfoRequest.setCustomerNo(userDetails.get("customerNumber"));
        // Edit flag "0" is the only difference from a user-edited submission. Every other value
        // comes from the record as received, or from the views.
        kycInfoRequest.setEditFlag("0");
        kycInfoRequest.setPrefix(kycInfoDt.getPrefix());
        kycInfoRequest.setSecondNationality(kycInfoDt.getSecondNationality());
        kycInfoRequest.setIdType(kycInfoDt.getIdType());
        kycInfoRequest.setIdNumber(kycInfoDt.getIdNumber());
        kycInfoRequest.setIdIssueDate(kycInfoDt.getIdIssueDate());
        kycInfoRequest.setMainDocExpDate(kycInfoDt.getMainDocExpDate());
        kycInfoRequest.setIdIssueCountry(kycInfoDt.getIdIssueCountry());
        kycInfoRequest.setBirthPlace(kycInfoDt.getBirthPlace());
        kycInfoRequest.setMobileNumber(kycInfoDt.getMobileNumber());
        kycInfoRequest.setTelephoneNumber(kycInfoDt.getTelephoneNumber());
        kycInfoRequest.setEmail(kycInfoDt.getEmail());
        kycInfoRequest.setGroup(kycInfoDt.getGroup());
        kycInfoRequest.setDateOfBirth(kycInfoDt.getDateOfBirth());
        kycInfoRequest.setResident(kycInfoDt.getResident());
        kycInfoRequest.setAccommodationType(kycInfoDt.getAccommodationType());
        kycInfoRequest.setBuildingNumber(kycInfoDt.getBuildingNumber());
        kycInfoRequest.setFlatNumber(kycInfoDt.getFlatNumber());
        kycInfoRequest.setStreet(kycInfoDt.getStreet());
        kycInfoRequest.setCity(kycInfoDt.getCity());
        // The residence country code is taken from getCountry(), while the screen showed
        // getCountryResidencyDesc().
        kycInfoRequest.setCountryOfResidency(kycInfoDt.getCountry());
        kycInfoRequest.setPoBox(kycInfoDt.getPoBox());
        kycInfoRequest.setPostalCode(kycInfoDt.getPostalCode());
        kycInfoRequest.setMotherName(kycInfoDt.getMotherName());
        kycInfoRequest.setSpouseName(kycInfoDt.getSpouseName());
        kycInfoRequest.setNumOfDepChildren(kycInfoDt.getNumOfDepChildren());
        kycInfoRequest.setSocialStatus(kycInfoDt.getSocialStatus());
        kycInfoRequest.setEducationStatus(kycInfoDt.getEducationStatus());
        kycInfoRequest.setTypeOfEmployment(kycInfoDt.getTypeOfEmployment());
        kycInfoRequest.setOtherTypeOfEmployment(kycInfoDt.getOtherTypeOfEmployment());
        kycInfoRequest.setProfession(kycInfoDt.getProfession());
        kycInfoRequest.setCompanyName(kycInfoDt.getCompanyName());
        kycInfoRequest.setBusinessNumber(kycInfoDt.getBusinessNumber());
        kycInfoRequest.setCompanyAddress(kycInfoDt.getCompanyAddress());
        kycInfoRequest.setPostalCodeWork(kycInfoDt.getPostalCodeWork());
        kycInfoRequest.setCountryOfWork(kycInfoDt.getCountryOfWork());
        kycInfoRequest.setAnnualSalary(kycInfoDt.getAnnualSalary());
        kycInfoRequest.setMonthlySalary(kycInfoDt.getMonthlySalary());
        // Relative degree is shown on screen but not copied into this request. Only the name,
        // income and job description travel from the first political entry.
        if (kycInfoDt.getBenefData() != null && kycInfoDt.getBenefData().size() > 0) {
            kycInfoRequest.setBenefFullName(kycInfoDt.getBenefData().get(0).getBenefFullName());
        }
        if (kycInfoDt.getPoliticalData() != null && kycInfoDt.getPoliticalData().size() > 0) {
            kycInfoRequest.setPoliFullName(kycInfoDt.getPoliticalData().get(0).getPoliFullName());
            kycInfoRequest.setPoliIncome(kycInfoDt.getPoliticalData().get(0).getPoliIncome());
            kycInfoRequest.setPoliJobDesc(kycInfoDt.getPoliticalData().get(0).getPoliJobDesc());
        }
        // FATCA values come from the text views rather than from kycInfoDt. With an empty
        // getFatcaDate list in onCreate, this sends whatever text the layout gave these views.
        kycInfoRequest.setSocSecNum(socialSecurityNumberTxt.getText()==null ?"":socialSecurityNumberTxt.getText().toString());
        kycInfoRequest.setTaxNum(TAXNumberTxt.getText()==null ?"":TAXNumberTxt.getText().toString());
        kycInfoRequest.setNameUSPas(nameUSAPassportTxt.getText()!=null ?nameUSAPassportTxt.getText().toString():"");

        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure back on the main thread. That lets the callbacks touch views
        // and dialogs directly.
        RestApi service = MyRetrofit.getInstance().create(this);
        Log.e("Tester,," , kycInfoRequest.toString());
        Call<ResponseCommonDT> callApi = service.editCustomerInfo(kycInfoRequest);
        callApi.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response) {

                try {
                    Log.e("011.Lists>>", String.valueOf(response.body()));
                    if (response.body() != null) {
                        // Error code "0" means success and closes the screen. Any other code shows
                        // the server's error message and keeps the screen open for another try.
                        if(response.body().getErrorCode().equals("0")) {
                        finish();
                        }
else {
                            CustomDialog.showDialogError(KYC.this, response.body().getErrorMessage());
                        }
                    }
                    // Reached for a null body too, which gives the user no message and only
                    // removes the spinner.
                    if (myPd_ring.isShowing()) {
                        myPd_ring.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Tester,,", "catch ...............");
                    // An exception inside the try, for example from a null error code, is logged,
                    // and returning here skips the dismiss above.
                    return;
                }


            }

            @Override
            public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t) {
                // Network or conversion failures are only logged. The user sees the spinner
                // disappear with no message.
                if (myPd_ring.isShowing())
                    myPd_ring.dismiss();
                Log.e("onFailure..." , "getMessage:" + t.getMessage());

            }
        });
    }
    /**
     * Loads the selectable option lists for the editor, then hands both the current record and the
     * lists to TabSample. The checkbox is not consulted on this path.
     */
    public void openKycLists(){
        ProgressDialog myPd_ring=new ProgressDialog(this);
        myPd_ring.setCancelable(true);
        myPd_ring.setMessage(getResources().getString(R.string.loading));
        myPd_ring.show();

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> userDetails = sessionManager.getSessionDetails();
        KycCommReqDT kycListInfoRequest = new KycCommReqDT();
        kycListInfoRequest.setBraCode(userDetails.get("branchCode"));
        // Same language mapping as in submitKYCWithoutEdit: a locale containing "ar" sends "2",
        // any other locale sends "1".
        kycListInfoRequest.setLang(userDetails.get("languageLocal").contains("ar")?"2":"1");
        kycListInfoRequest.setClientId(userDetails.get("clientID"));
        kycListInfoRequest.setCustomerNo(userDetails.get("customerNumber"));
        RestApi service = MyRetrofit.getInstance().create(this);
        Log.e("01.Lists>>", "INFO REQUEST:" + kycListInfoRequest.toString());
        Call<KycListsRespDT> callApi = service.getKycLists(kycListInfoRequest);
        callApi.enqueue(new Callback<KycListsRespDT>() {
            @Override
            public void onResponse(@NonNull Call<KycListsRespDT> call, @NonNull Response<KycListsRespDT> response) {

                try {

                    // A null body, for example from an HTTP error status, opens nothing. Only the
                    // spinner is dismissed.
                    if (response.body() != null) {
                        Log.e("Tester,,,,", "LIST:" + response.body().toString());
                        Log.e("2.Tester,,,,", "INFO :" + kycInfoDt.toString());
                        Intent intent = new Intent(KYC.this, TabSample.class);
                        Bundle arg = new Bundle();
                        // TabSample receives the record under the same "KYCInfo" key this activity
                        // reads in onCreate, plus the lists under "KYCList". Both go in one Bundle
                        // attached to the intent.
                        arg.putSerializable("KYCInfo", kycInfoDt);
                        arg.putSerializable("KYCList", response.body());
                        intent.putExtras(arg);
                        // This activity stays on the back stack, so returning from TabSample shows
                        // the unchanged values loaded in onCreate.
                        startActivity(intent);
                    }
                    // Dismissed after startActivity. The spinner may still be visible briefly as
                    // the new screen opens.
                    if (myPd_ring.isShowing()) {
                        myPd_ring.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Tester,,", "catch ...............");
                    return;
                }


            }

            @Override
            public void onFailure(@NonNull Call<KycListsRespDT> call, @NonNull Throwable t) {
                if (myPd_ring.isShowing())
                    myPd_ring.dismiss();
                // Failure is only logged, so the edit button can simply be tapped again.
                Log.e("onFailure..." , "getMessage:" + t.getMessage());

            }
        });
    }

    /**
     * Back never goes straight to the previous screen. It always asks whether to exit, and on OK
     * it logs out and returns to Login.
     */
    @Override
    public void onBackPressed() {
        final SessionManager session = new SessionManager(KYC.this);
        AlertDialog.Builder dialog = new AlertDialog.Builder(KYC.this);
        dialog.setTitle(getResources().getString(R.string.exitTheApplication));
        dialog.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    public void onClick(DialogInterface dialog, int id) {
                        // The session is cleared before Login starts, so the login screen opens
                        // without the old session. finish() then removes this screen from the back
                        // stack.
                        session.logoutUser(KYC.this);
                        Intent intent = new Intent(KYC.this, Login.class);
                        startActivity(intent);
                        finish();
                    }
                }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        dialog.show();

    }

    /**
     * Grows a view from almost nothing to its wrapped content height. The target height is
     * measured once, up front, before the view is made visible.
     */
    public static void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Worked duration: a 300 px target on a density-2 screen gives 300 / 2 = 150 ms.
        final int targetHeight = v.getMeasuredHeight();

        // Starting at 1 px instead of 0 makes the first frame show the view as barely open, rather
        // than leaving the layout height at its full value.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // At interpolatedTime 0.5 with a 300 px target, the height becomes 150. At exactly
                // 1 it switches to WRAP_CONTENT, so later content changes can resize the view.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                // Changing the LayoutParams height has no effect until requestLayout asks for a
                // new layout pass, which is done on every frame.
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // True tells the animation framework that this animation moves layout bounds, not
                // just drawing.
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Shrinks a view from its last measured height to zero, then hides it. It relies on the view
     * having been measured, since getMeasuredHeight is read once, at the start.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is set to GONE, and its height parameter keeps the
                // last small value. A later expand resets the height to 1 before showing the view,
                // so it still opens correctly.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // With an initial height of 300 px and interpolatedTime 0.25, the height
                    // becomes 300 - 75 = 225.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }
}
