/*
 * Second step of a KYC stepper, where the user views and edits a residential address. onCreateView
 * takes a "KYCList" lists object and a "KYCInfo" record from the fragment arguments. It fills six
 * text fields from the record and connects three dropdowns, whose click listeners keep the chosen
 * item's description and code in fields. nextIf writes the text and chosen codes back into the
 * same record, then swaps the kycEmpty container to _3_PersInfo, passing both objects on.
 * onCreateView must run before nextIf, because nextIf reads the views and the record that
 * onCreateView assigns.
 */
package com.solririx.mobile.main.kyc.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
import com.solririx.mobile.R;
import com.solririx.mobile.adapters.ListFilterAdapter;
import com.solririx.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycReqDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.Objects;

public class _2_ResidAddress extends AbstractStep {

    private static final String CLICK = "click";
    private static final String NEXT_DATA = "next";
    /**
     * Counter that starts at 1; nextIf's return value depends on it, and onSaveInstanceState
     * writes it under CLICK.
     */
    private int i = 1;
    private TextInputEditText buildingApartmentVillaNoTxt, flatNumberTxt, streetTxt, cityTxt, POBoxResidenceTxt, postalCodeResidenceTxt;
    private BetterSpinner residenceStatusSpinner, accommodationTypeSpinner, countryOfResidencySpinner;

    private KycListsRespDT kycListsRespDT;
    private ListFilterAdapter adapter;
    private KycReqDT kycReqDt;
    private KycRespDT kycInfoDt;
    /**
     * Selection state from the three dropdown listeners; each stays null until the user picks an
     * item, and nextIf treats null as "keep the record's current value".
     */
    private String residenceStatusDesc, residenceStatusCode, accommodationTypeDesc, accommodationTypeCode, countryOfResidencyDesc, countryOfResidencyCode;

    @Override
    public String name() {
        // Concatenating with "" turns a missing "title" argument into the text "null" rather than
        // a null name.
        return "" + getArguments().getString("title");
    }

    @Override
    public boolean isOptional() {
        // Marks the step as optional, and optional() returns an empty string as its label.
        return true;
    }

    @Override
    public String optional() {
        return "";
    }

    @Override
    public boolean nextIf() {
        // A code is kept only when the user made no pick and the record already has one. Example:
        // if the resident field is "R" and nothing was chosen, it stays "R"; after a pick, the
        // item's code replaces it. With no pick and no stored value, null is written.
        kycInfoDt.setResident(residenceStatusCode == null && kycInfoDt.getResident() != null ? kycInfoDt.getResident() : residenceStatusCode);
        kycInfoDt.setAccommodationType(accommodationTypeCode == null && kycInfoDt.getAccommodationType() != null ? kycInfoDt.getAccommodationType() : accommodationTypeCode);
        // A null Editable becomes "", so the text-backed fields in the record are never set to
        // null here.
        kycInfoDt.setBuildingNumber(buildingApartmentVillaNoTxt.getText() == null ? "" : buildingApartmentVillaNoTxt.getText().toString());
        kycInfoDt.setFlatNumber(flatNumberTxt.getText() == null ? "" : flatNumberTxt.getText().toString());
        kycInfoDt.setStreet(streetTxt.getText() == null ? "" : streetTxt.getText().toString());
        kycInfoDt.setCity(cityTxt.getText() == null ? "" : cityTxt.getText().toString());
        kycInfoDt.setCountry(countryOfResidencyCode == null && kycInfoDt.getCountry() != null ? kycInfoDt.getCountry() : countryOfResidencyCode);
        kycInfoDt.setPoBox(POBoxResidenceTxt.getText() == null ? "" : POBoxResidenceTxt.getText().toString());
        kycInfoDt.setPostalCode(postalCodeResidenceTxt.getText() == null ? "" : postalCodeResidenceTxt.getText().toString());

        // Both objects go out under the same keys this class reads in onCreateView, so the next
        // step can load them the same way.
        Bundle args = new Bundle();
        args.putSerializable("KYCInfo", kycInfoDt);
        args.putSerializable("KYCList", kycListsRespDT);
        Fragment fragAddressInfo = new _3_PersInfo();
        fragAddressInfo.setArguments(args);
        FragmentManager fmAddressInfo = getFragmentManager();
        FragmentTransaction ftAddressInfo = fmAddressInfo.beginTransaction();
        // The replacement and commit happen on every call, before and regardless of the boolean
        // result below.
        ftAddressInfo.replace(R.id.kycEmpty, fragAddressInfo);
        ftAddressInfo.commit();

        // Returns true only once i exceeds 1; with its starting value of 1 the result is false.
        return i > 1;
    }

    @Override
    public String error() {
        return "<b>You must click!</b> <small>this is the condition!</small>";
    }

    @Override
    public void onStepVisible() {
        //indicates this step is visible in stepper ui
    }

    @Override
    public void onPrevious() {
        System.out.println("onPrevious");
    }

    @Override
    public void onNext() {
        System.out.println("onNext");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View rootView = inflater.inflate(R.layout.kyc_2_resid_address, container, false);

        buildingApartmentVillaNoTxt = rootView.findViewById(R.id.buildingApartmentVillaNoTxt);
        flatNumberTxt = rootView.findViewById(R.id.flatNumberTxt);
        streetTxt = rootView.findViewById(R.id.streetTxt);
        cityTxt = rootView.findViewById(R.id.cityTxt);
        POBoxResidenceTxt = rootView.findViewById(R.id.POBoxResidenceTxt);
        postalCodeResidenceTxt = rootView.findViewById(R.id.postalCodeResidenceTxt);

        // requireNonNull throws right away if the fragment was created without arguments; the cast
        // assumes "KYCList" holds a KycListsRespDT.
        kycListsRespDT = (KycListsRespDT) Objects.requireNonNull(getArguments()).getSerializable("KYCList");
        kycInfoDt = (KycRespDT) getArguments().getSerializable("KYCInfo");

        // The first requireNonNull throws if "KYCInfo" was missing. That stops the method before
        // any field is filled from a null record.
        Log.e("YGGGG", "WWWWWWWWWWWWW DateOfBirth:" + Objects.requireNonNull(kycInfoDt).getDateOfBirth());
        Log.e("YGGGG", "WWWWWWWWWWWWW SecondNationality:" + Objects.requireNonNull(kycInfoDt).getSecondNationality());
        Log.e("YGGGG", "WWWWWWWWWWWWW Prefix:" + Objects.requireNonNull(kycInfoDt).getPrefix());
        Log.e("YGGGG", "WWWWWWWWWWWWW Group:" + Objects.requireNonNull(kycInfoDt).getGroup());
        Log.e("YGGGG", "WWWWWWWWWWWWW Group:" + Objects.requireNonNull(kycInfoDt).getIdIssueDate());
        Log.e("YGGGG", "WWWWWWWWWWWWW Group:" + Objects.requireNonNull(kycInfoDt).getMainDocExpDate());
        Log.e("YGGGG", "WWWWWWWWWWWWW Group:" + Objects.requireNonNull(kycInfoDt).getIdIssueCountry());
        Log.e("YGGGG", "WWWWWWWWWWWWW Group:" + Objects.requireNonNull(kycInfoDt).getIdIssueCountryDesc());

        // Null record values show as empty text, so a first visit starts with blank fields and a
        // later visit shows earlier input.
        buildingApartmentVillaNoTxt.setText(kycInfoDt.getBuildingNumber() == null ? "" : kycInfoDt.getBuildingNumber());
        flatNumberTxt.setText(kycInfoDt.getFlatNumber() == null ? "" : kycInfoDt.getFlatNumber());
        streetTxt.setText(kycInfoDt.getStreet() == null ? "" : kycInfoDt.getStreet());
        cityTxt.setText(kycInfoDt.getCity() == null ? "" : kycInfoDt.getCity() );
        POBoxResidenceTxt.setText(kycInfoDt.getPoBox() == null ? "" : kycInfoDt.getPoBox());
        postalCodeResidenceTxt.setText(kycInfoDt.getPostalCode() == null ? "" : kycInfoDt.getPostalCode());

        residenceStatusSpinner = rootView.findViewById(R.id.residenceStatusSpinner);
        // The adapter field is reassigned for each dropdown, so after onCreateView it refers to
        // the countries adapter; each spinner keeps its own adapter through setAdapter.
        adapter = new ListFilterAdapter(getActivity(), kycListsRespDT.getResiStatuseList());
        residenceStatusSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        residenceStatusSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The clicked position is used as an index into the full residence status list.
                // getDescription gives the display text and getTabEng gives the code stored in the
                // record.
                TextTabDT selected_residence_status = (TextTabDT) kycListsRespDT.getResiStatuseList().get(position);

                residenceStatusDesc = selected_residence_status.getDescription();
                residenceStatusCode = selected_residence_status.getTabEng();

                Log.e("GGGG", "WWWWWWWWWWWWW residenceStatusDesc:" + residenceStatusDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW residenceStatusCode:" + residenceStatusCode);
            }
        });
        // The hint shows the record's stored description when there is one, so an earlier choice
        // stays visible even though no item is selected; otherwise the label string is shown.
        residenceStatusSpinner.setHint(this.kycInfoDt.getResidentDesc() == null ? Objects.requireNonNull(getActivity()).getString(R.string.residenceStatusLabel) : this.kycInfoDt.getResidentDesc());
        // Context.getColor(int) needs API 23 (Build.VERSION_CODES.M), so older devices keep the
        // default hint color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            residenceStatusSpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        accommodationTypeSpinner = rootView.findViewById(R.id.accommodationTypeSpinner);
        // Same pattern for accommodation type: the list comes from getAccommodations and its code
        // ends up in setAccommodationType.
        adapter = new ListFilterAdapter(getActivity(), kycListsRespDT.getAccommodations());
        accommodationTypeSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        accommodationTypeSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position is looked up in the same getAccommodations list that backs this
                // adapter.
                TextTabDT selected_accommodation_type = (TextTabDT) kycListsRespDT.getAccommodations().get(position);

                accommodationTypeDesc = selected_accommodation_type.getDescription();
                accommodationTypeCode = selected_accommodation_type.getTabEng();

                Log.e("GGGG", "WWWWWWWWWWWWW accommodationTypeDesc:" + accommodationTypeDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW accommodationTypeCode:" + accommodationTypeCode);
            }
        });
        // Falls back to the accommodation type label when the record has no stored description.
        accommodationTypeSpinner.setHint(this.kycInfoDt.getAccommodationTypeDesc() == null ? Objects.requireNonNull(getActivity()).getString(R.string.accommodationTypeLabel) : this.kycInfoDt.getAccommodationTypeDesc());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            accommodationTypeSpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        countryOfResidencySpinner = rootView.findViewById(R.id.countryOfResidencySpinner);
        // Country dropdown uses getCountries; its selected code goes to setCountry in nextIf.
        adapter = new ListFilterAdapter(getActivity(), kycListsRespDT.getCountries());
        countryOfResidencySpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        countryOfResidencySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position indexes the getCountries list, taking the description and code the same
                // way as the other two dropdowns.
                TextTabDT selected_country_residency = (TextTabDT) kycListsRespDT.getCountries().get(position);

                countryOfResidencyDesc = selected_country_residency.getDescription();
                countryOfResidencyCode = selected_country_residency.getTabEng();

                Log.e("GGGG", "WWWWWWWWWWWWW countryOfResidencyDesc:" + countryOfResidencyDesc);
                Log.e("GGGG", "WWWWWWWWWWWWW countryOfResidencyCode:" + countryOfResidencyCode);
            }
        });
        // The hint comes from getCountryResidencyDesc, while nextIf writes the code through
        // setCountry.
        countryOfResidencySpinner.setHint(this.kycInfoDt.getCountryResidencyDesc() == null ? Objects.requireNonNull(getActivity()).getString(R.string.countryOfResidencyLabel) : this.kycInfoDt.getCountryResidencyDesc());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            countryOfResidencySpinner.setHintTextColor(Objects.requireNonNull(getActivity()).getColor(R.color.myPrimaryColor));
        }

        // Returns the inflated view, now with its fields filled and its listeners attached.
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the counter into the saved state bundle under the CLICK key.
        outState.putInt(CLICK, i);
    }

}
