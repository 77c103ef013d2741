/*
 * Collects a politically exposed relative's full name, relative degree, job and income source,
 * stores them in the shared KycRespDT, and passes it on to the _8_FATCA step. onCreateView reads
 * the KycRespDT and KycListsRespDT objects from the arguments and fills the relative-degree
 * spinner from KycListsRespDT.getRelativeDegrees(). The spinner's click listener copies the picked
 * item's description and code into fields that nextIf later reads. nextIf builds a
 * PoliticalDataRespDT from the text fields and that code, then replaces the fragment in
 * R.id.kycEmpty. onCreateView must run first, since it sets every field nextIf uses.
 */
package com.solririx.mobile.main.kyc.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.solririx.mobile.R;
import com.solririx.mobile.adapters.ListFilterAdapter;
import com.solririx.mobile.main.kyc.materialstepper.AbstractStep;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;
import com.bratavik.ws.datatransfer.kyc.PoliticalDataRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <h1>_7_Politicals</h1>
 * <p>
 *     Politicals section fragment screen.
 * </p>
 * @see AbstractStep
 */
public class _7_Politicals extends AbstractStep {
    private static final String CLICK = "click";
    private static final String NEXT_DATA = "next";

    /**
     * Compared in nextIf, where only a value above 1 makes it return true, and saved under CLICK.
     */
    private int clickCount = 1;
    private Button button;

    private static final String[] COUNTRIES = new String[]{
            "Belgium", "France", "Italy", "Germany", "Spain"
    };

    private TextInputEditText fullNamePolTxt;
    private TextInputEditText jobPolTxt;
    private TextInputEditText relativeIncomeSourceTxt;

    private KycRespDT kycInfoDt;
    private KycListsRespDT kycListsRespDT;

    /**
     * Both are set only by the spinner listener; until the user picks an item they stay null.
     */
    private String relativeDegreeDesc;
    private String relativeDegreeCode;

    @Override
    public String name() {
        Log.e("07_name", "CCCCCCCCCCCCCCCCCCCC ...");
        // A missing "title" argument yields the text "null" rather than a null name.
        return "" + getArguments().getString("title");
    }

    @Override
    public boolean isOptional() {
        Log.e("07_isOptional", "CCCCCCCCCCCCCCCCCCCC ...");
        return true;
    }

    @Override
    public boolean nextIf() {
        Log.e("07_nextIf", "CCCCCCCCCCCCCCCCCCCC ...");

        PoliticalDataRespDT politicalData = new PoliticalDataRespDT();
        // Each null Editable becomes an empty string, so the text fields never store null.
        politicalData.setPoliFullName(fullNamePolTxt.getText()==null ? "" : fullNamePolTxt.getText().toString());
        // The code (tabEng), not the description, is what is stored; it is null if no degree was
        // picked.
        politicalData.setRelativeDegree(relativeDegreeCode);
        politicalData.setPoliJobDesc(jobPolTxt.getText()==null ? "" : jobPolTxt.getText().toString());
        politicalData.setPoliIncome( relativeIncomeSourceTxt.getText()==null ? "" : relativeIncomeSourceTxt.getText().toString() );

        List<PoliticalDataRespDT> politicalDataRespDTList = new ArrayList<>();
        // Replaces any earlier political list with this single entry.
        politicalDataRespDTList.add(politicalData);
        kycInfoDt.setPoliticalData(politicalDataRespDTList);
        
        // The same kycInfoDt, now holding the political data, goes on with the lists so the FATCA
        // step can extend it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KYCInfo", kycInfoDt);
        bundle.putSerializable("KYCList", kycListsRespDT);
        _8_FATCA _8_fatca = new _8_FATCA();
        _8_fatca.setArguments(bundle);
        // The commit comes before the return value is worked out, so the next screen replaces this
        // one whatever nextIf returns.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.kycEmpty, _8_fatca)
                .commit();
        return clickCount > 1;
    }

    @Override
    public String error() {
        Log.e("07_error", "CCCCCCCCCCCCCCCCCCCC ...");
        return "<b>You must click!!</b> <small>this is the condition!</small>";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kyc_7_politicals, container, false);
        fullNamePolTxt = view.findViewById(R.id.fullNamePolTxt);
        jobPolTxt = view.findViewById(R.id.jobPolTxt);
        relativeIncomeSourceTxt = view.findViewById(R.id.relativeIncomeSourceTxt);

        kycInfoDt =(KycRespDT) getArguments().getSerializable("KYCInfo");
        // Both objects are taken from the arguments set by the previous step; the lists object
        // must be present, because the spinner setup below reads it at once.
        kycListsRespDT =(KycListsRespDT) Objects.requireNonNull(getArguments()).getSerializable("KYCList");


        BetterSpinner relativeDegreeSpinner = view.findViewById(R.id.relativeDegreeSpinner);
        // The adapter gets the same relative-degree list that the listener indexes by click
        // position.
        ListFilterAdapter relativeDegreeSpinnerAdapter = new ListFilterAdapter(getActivity(),kycListsRespDT.getRelativeDegrees());
        relativeDegreeSpinner.setAdapter(relativeDegreeSpinnerAdapter);
        relativeDegreeSpinnerAdapter.notifyDataSetChanged();

        relativeDegreeSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View arg1, int index, long arg3) {
                // The click position is used directly as the list index, and each element must be
                // a TextTabDT or the cast throws. For example, tapping the third entry gives index
                // 2, which reads getRelativeDegrees().get(2).
                TextTabDT selectedRelativeDegree = (TextTabDT) kycListsRespDT.getRelativeDegrees().get(index);
                relativeDegreeDesc = selectedRelativeDegree.getDescription();
                // Keeps the description for display and the code for nextIf.
                relativeDegreeCode = selectedRelativeDegree.getTabEng();
                Log.e("GGGG","WWWWWWWWWWWWW residenceStatusDesc:"+relativeDegreeDesc );
                Log.e("GGGG","WWWWWWWWWWWWW residenceStatusCode:"+relativeDegreeCode );
            }
        });

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("07_onSaveInstanceState", "CCCCCCCCCCCCCCCCCCCC ...");
        // Keeps clickCount across recreation under the CLICK key.
        outState.putInt(CLICK, clickCount);
    }

    @Override
    public void onStepVisible() {
        // Only logs; nothing is refreshed when the step becomes visible.
        Log.e("07_onStepVisible", "CCCCCCCCCCCCCCCCCCCC ...");
    }

    @Override
    public void onNext() {
        System.out.println("onNext");
        Log.e("07_onNext", "CCCCCCCCCCCCCCCCCCCC ...");
    }

    @Override
    public void onPrevious() {
        System.out.println("onPrevious");
        Log.e("07_onPrevious", "CCCCCCCCCCCCCCCCCCCC ...");
    }

    @Override
    public String optional() {
        Log.e("07_optional", "CCCCCCCCCCCCCCCCCCCC ...");
        // An empty string as the optional-step label.
        return "";
    }

}
