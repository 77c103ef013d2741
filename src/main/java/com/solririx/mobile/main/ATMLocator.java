/*
 * Lists the stored ATMs sorted by distance from the user, with a live text filter, and opens
 * ATMDetails for the tapped ATM. onCreateView sets the app locale from the session and reads the
 * ATMs from the local database. It parses each distance string with numericDis and keys each ATM
 * by a distinct double, so a TreeMap yields them nearest first. Each sorted ATM gets a row of
 * name, distance text and its sorted index, and atmObj holds the matching AtmsDT at that same
 * index. The click handler uses that index to pack the six fields ATMDetails expects.
 */
package com.solririx.mobile.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomAdapterList;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.ui.IEditText;
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class ATMLocator extends Fragment {

    /**
     * Turns text such as "~1,5 Km" into 1.5 by stripping the tilde and unit and turning the comma
     * into a decimal point; blank or non-numeric text yields 0, which the caller treats as an
     * unknown distance.
     */
    private double numericDis(String dist) {
        dist = dist.replaceAll("~", "").replaceAll(",", ".").
                replaceAll("Km", "").trim();
        if (dist.trim().equals("") || !ResourceUtility.isNumeric(dist))
            return 0;
        else
            return Double.parseDouble(dist.trim());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager sessionManager = new SessionManager(getActivity());
        HashMap<String, String> getValue = sessionManager.getSessionDetails();
        // Arabic only when the stored language contains "ar"; a missing, blank or other value
        // falls back to English.
        if (getValue != null && getValue.get("languageLocal") != null && !getValue.get("languageLocal").trim().equals("") && getValue.get("languageLocal").contains("ar")) {
            MyLocale.setLocaleAr(getActivity());
        } else {
            MyLocale.setLocaleEn(getActivity());
        }

        View v = inflater.inflate(R.layout.atm_locator, container, false);

        List<String[]> rowItems = new ArrayList<>();
        final Vector<AtmsDT> atmObj = new Vector<AtmsDT>();
        List<ATM> atm = new ArrayList<>();
        // Keyed by distance so the TreeMap below can sort the ATMs; keys must be unique, since a
        // repeated key would replace an earlier ATM.
        Map<Double, ATM> dist = new HashMap<>();
        ArrayList<AtmsDT> atmWS = ReadFromDB.getATMList();
        if (atmWS != null) {
            for (int i = 0; i < atmWS.size(); i++) {
                AtmsDT abtm = atmWS.get(i);
                // ATM Object
                ResourceUtility resUility = new ResourceUtility();
                String str_Dis = resUility.distance(abtm.getLatitude(), abtm.getLongitude(),getActivity());
                double numericDis = numericDis(str_Dis);
                ATM atObj = new ATM().convertWSAtmDT(abtm);
                atObj.setDist(numericDis);
                atObj.setStrDist(str_Dis);
                double resultDis;
                // A zero distance uses the loop index as the key instead, so those ATMs keep their
                // database order among themselves.
                if (numericDis == 0)
                    if (dist.containsKey((double) i)) {
                        resultDis = i + 0.01;
                    } else {
                        resultDis = i;
                    }
                else if (dist.containsKey(numericDis)) {
                    // A taken key is pushed up by 0.01, and the loop below repeats until the key
                    // is free: three ATMs at 2.5 km get keys 2.5, 2.51 and 2.52.
                    resultDis = numericDis + 0.01;
                } else {
                    resultDis = numericDis;
                }
                while (dist.containsKey(resultDis)) {
                    resultDis += 0.01;
                }
                // The offset only orders the map; the text shown comes from strDist.
                dist.put(resultDis, atObj);
                atm.add(atObj);
            }
            // TreeMap orders keys ascending, so values() walks the ATMs nearest first.
            Map<Double, ATM> sortDist = new TreeMap<>(dist);
            Collection<ATM> atmCol = sortDist.values();

            // cc becomes the row's third column and the index into atmObj, keeping the two lists
            // in step.
            Integer cc = 0;
            for (ATM atmStr : atmCol) {
                String[] atmRowArr = {atmStr.getAtmName(), atmStr.getStrDist(), cc.toString()};

                rowItems.add(atmRowArr);
                atmObj.add(atmStr.convertAtmToWS());
                cc++;
            }

        }

        // Locate the ListView
        ListView listView = v.findViewById(R.id.ATMLocatorList);
        listView.setItemsCanFocus(true);
        // Locate the EditText
        final IEditText searchView = v.findViewById(R.id.ATMSearchView);

        // Adds the search icon at the end of the field on API 21 and later only.
        if (Build.VERSION.SDK_INT >= 21) {
            searchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_black_24px, 0);
        }
        // Pass results to CustomAdapterList
        final CustomAdapterList adapter = new CustomAdapterList(getActivity(),
                R.layout.rowlist_activity,
                rowItems, "1", "I");

        // Binds the Adapter to the ListView
        listView.setAdapter(adapter);
        // Capture Text in EditText
        searchView.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable arg0) {

                // Lowercased with the default locale before being passed to the adapter's filter.
                String text = searchView.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);

            }

            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            public void onTextChanged(CharSequence arg0, int arg1,
                                      int arg2, int arg3) {

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Takes the sorted index from the row's third column, not the click position, to
                // pick the AtmsDT.
                String param = rowItems.get(position)[2];
                AtmsDT value = atmObj.get(Integer.parseInt(param));

                // Order matters: ATMDetails reads name, address, currency, deposit, latitude and
                // longitude at indexes 0 to 5.
                ArrayList<String> ATMObjlist = new ArrayList<>();
                ATMObjlist.add(value.getAtmName());
                ATMObjlist.add(value.getAddress());
                ATMObjlist.add(value.getDispCurr());
                ATMObjlist.add(value.getOnlineDep());
                ATMObjlist.add(value.getLatitude());
                ATMObjlist.add(value.getLongitude());

                Intent intent = new Intent(getActivity(), ATMDetails.class);
                intent.putStringArrayListExtra("ATMObj", ATMObjlist);
                startActivity(intent);
            }
        });

        return v;
    }


}
