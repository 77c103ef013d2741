/*
 * Lists the user's cardless beneficiaries and offers a transfer or delete action for each row.
 * onCreateView queues loadBeneficiaries; its Retrofit callback stores the list and fills listView.
 * A tap or long press opens showMenuDialog, which passes the chosen label to menuSelector.
 * menuSelector checks the user's authority first, then either reopens CardLessTabActivity with the
 * beneficiary's details or asks for confirmation and calls deleteBeneficiary. A successful delete
 * recreates the hosting activity, so the list loads again. The floating button opens
 * NewBeneficiaryCardLess.
 */
package com.solririx.mobile.home.cards.cardless;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.cardless.CardBenefListDT;
import com.bratavik.ws.datatransfer.cardless.CardLessBenefRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessDeleteBenefReqDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentBeneficiaries extends Fragment {

    /**
     * Assigned in onCreateView; the load callback sets its adapter.
     */
    public ListView listView;
    public CardLessBeneficiariesListAdapter adapter;
    /**
     * Raw list of CardBenefListDT. It stays null until a non-empty list arrives, and menuSelector
     * reads rows from it by position.
     */
    public ArrayList beneficiaries = null;

    /**
     * Sends the session's language, client ID and customer number, together with the given
     * function code, to the authority check, which returns its response directly. The result is
     * {errorCode, errorMessage}; callers treat "0" as permitted and show the message otherwise.
     * Session details must be present.
     */
    private String[] checkAuthority(String functionName) {

        SessionManager session = new SessionManager(getActivity());
        HashMap<String, String> user = session.getSessionDetails();

        RequestCommonDT requestMain = new RequestCommonDT();
        requestMain.setLang(user.get("language"));
        requestMain.setClientId(user.get("clientID"));
        requestMain.setCustomerNo(user.get("customerNumber"));
        requestMain.setFunctionName(functionName);
        SoapConnections connection = new SoapConnections(this.getActivity());

        ResponseCommonDT responseMain = connection.checkAuthority(requestMain, "clientAuthority/menuAuthority");

        return new String[]{responseMain.getErrorCode(), responseMain.getErrorMessage()};
    }

    /**
     * Shows a non-cancelable progress dialog. It then builds a delete request from the session's
     * language and branch code and the beneficiary id, passes it through authMethod and enqueues
     * it. The result is handled in the callback below.
     */
    public void deleteBeneficiary(final String benId) {
        final ProgressDialog loading = new ProgressDialog(getActivity());
        loading.setCancelable(false);
        loading.setMessage(getResources().getString(R.string.loading));
        loading.show();

        SessionManager session = new SessionManager(getActivity());
        HashMap<String, String> user = session.getSessionDetails();

        CardLessDeleteBenefReqDT request = new CardLessDeleteBenefReqDT();

        SoapConnections connection = new SoapConnections(getActivity());

        Log.e("EEEEEEEEEEEEE", "benId>>>>>>>>>:" + benId);

        request.setLang(user.get("language"));
        request.setBraCode(user.get("branchCode"));
        request.setBenefID(benId);
        // The value returned by authMethod is cast back to the request type, so it must return a
        // CardLessDeleteBenefReqDT.
        CardLessDeleteBenefReqDT requestMain = (CardLessDeleteBenefReqDT) connection.authMethod(request, "cardLess/deleteBenCardless", "");

        RestApi requestInterface = MyRetrofit.getInstance().create(getActivity());

        Log.e("REQUEST >>>>>>>>>", requestMain.toString());

        requestInterface.deleteBenCardless(requestMain).enqueue(new Callback<CardLessBenefRespDT>() {

            @Override
            public void onFailure(Call<CardLessBenefRespDT> call, Throwable t) {
                if (loading.isShowing())
                    loading.dismiss();
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<CardLessBenefRespDT> call, Response<CardLessBenefRespDT> response) {
                try {
                    // Success needs both a non-null beneficiary list in the body and error code
                    // "0". A null list is reported as an empty response even when the code is "0".
                    // On success the server's message is shown, and confirming it recreates the
                    // activity so that every tab reloads.
                    ArrayList<CardBenefListDT> cardBenefDetailsList = (ArrayList<CardBenefListDT>) response.body().getCardBenefDt();
                    if (cardBenefDetailsList != null) {
                        if (response.body().getErrorCode() != null && response.body().getErrorCode().equals("0")) {
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.cancelCardLessTitle)
                                    .setMessage(response.body().getErrorMessage())
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            getActivity().recreate();
                                        }
                                    })
                                    .show();
                        } else {
                            loading.dismiss();
                            // A missing server message falls back to the local "response is null"
                            // text.
                            CustomDialog.showDialogError(getActivity(), response.body().getErrorMessage() == null ? getString(R.string.responseIsNull) : response.body().getErrorMessage());
                        }
                    } else {
                        loading.dismiss();
                        CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
                    }
                    // On the success path the branches above leave the progress dialog open, so
                    // this check closes it.
                    if (loading.isShowing())
                        loading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("onFailure >>>>>>>>>", "Catch Exception .........");
                    if (loading.isShowing())
                        loading.dismiss();
                }
            }
        });
    }

    /**
     * Requests the beneficiary list with the session language and a fixed function code, passing
     * the request through authMethod for the "cardLess/beneficiaries" service before enqueueing
     * it.
     */
    public void loadBeneficiaries() {

        final ProgressDialog loading = new ProgressDialog(getActivity());
        loading.setCancelable(false);
        loading.setMessage(getResources().getString(R.string.loading));
        loading.show();

        SessionManager session = new SessionManager(getActivity());
        HashMap<String, String> user = session.getSessionDetails();

        RequestCommonDT cadReq = new RequestCommonDT();
        cadReq.setLang(user.get("language"));

        SoapConnections connection = new SoapConnections(getActivity());

        cadReq.setFunctionName("M11CPO10");
        RequestCommonDT cadRequestMain = (RequestCommonDT) connection.authMethod(cadReq, "cardLess/beneficiaries", "");

        RestApi requestInterface = MyRetrofit.getInstance().create(getActivity());

        Log.e("Request >>>>>>>>>", "cadReq Request:" + cadRequestMain.toString());

        requestInterface.cardLessBeneficiaries(cadRequestMain).enqueue(new Callback<CardLessBenefRespDT>() {

            @Override
            public void onFailure(Call<CardLessBenefRespDT> call, Throwable t) {
                if (loading.isShowing())
                    loading.dismiss();
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<CardLessBenefRespDT> call, Response<CardLessBenefRespDT> response) {
                try {
                    ArrayList<CardBenefListDT> cardBenefDetailsList = (ArrayList<CardBenefListDT>) response.body().getCardBenefDt();
                    Log.e("Request >>>>>>>>>", "beneficiaryList Response:" + response.body().getCardBenefDt().toString());
                    if (cardBenefDetailsList != null) {
                        // An empty list leaves beneficiaries and the adapter unchanged, so the
                        // list view keeps whatever it showed before.
                        if (cardBenefDetailsList.size() > 0) {
                            beneficiaries = cardBenefDetailsList;
                            adapter = new CardLessBeneficiariesListAdapter(getActivity(), beneficiaries);
                            // listView is assigned in onCreateView right after this call is
                            // queued. Retrofit delivers the callback later on the main thread, so
                            // the view exists by then.
                            listView.setAdapter(adapter);
                        }
                    } else {
                        loading.dismiss();
                    }
                    if (loading.isShowing())
                        loading.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (loading.isShowing())
                        loading.dismiss();
                }
            }
        });
    }

    /**
     * Matches the chosen label against the localized menu strings and reads the beneficiary at
     * index. It does nothing while the list is null or empty, or when the label matches neither
     * action.
     */
    public void menuSelector(String item, final int index) {
        if (beneficiaries != null && beneficiaries.size() > 0) {
            final CardBenefListDT selectedItem = (CardBenefListDT) beneficiaries.get(index);
            String[] authority;
            if(item.equals(getResources().getString(R.string.ben_transfers))) {
                authority = checkAuthority("M01MON60");
                // On permission, starts a new CardLessTabActivity whose first tab opens prefilled
                // with this beneficiary, and finishes the current activity so only the new one
                // remains.
                if (authority[0].equals("0")) {
                    Intent intent = new Intent(getActivity(), CardLessTabActivity.class);
                    intent.putExtra("traCardLess", true);
                    intent.putExtra("benName", selectedItem.getBenefName());
                    intent.putExtra("mobNum", selectedItem.getMobNum());
                    intent.putExtra("benId", selectedItem.getBenefID());
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    CustomDialog.showCommonDialog(getActivity(), authority[1]);
                }
            } else if (item.equals(getResources().getString(R.string.delete))) {
                // The delete permission check uses the same function code as the list request.
                authority = checkAuthority("M11CPO10");
                if (authority[0].equals("0")) {
                    // Deletion runs only after the user confirms; the negative button only closes
                    // the dialog.
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.deleteEntry)
                            .setMessage(R.string.delete_beneficiary)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteBeneficiary(selectedItem.getBenefID());
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                } else {
                    CustomDialog.showCommonDialog(getActivity(), authority[1]);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Replaces this thread's StrictMode policy with one that permits everything;
        // checkAuthority, called later from menu clicks on this thread, returns its result
        // directly.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        View rootView = inflater.inflate(R.layout.card_less_beneficiares_fragment, container, false);

        // Called before listView is assigned; this works only because the response arrives
        // asynchronously, after onCreateView has returned.
        loadBeneficiaries();

        listView = (ListView) rootView.findViewById(R.id.regBillsListView);

        // A long press returns true to consume the event, so the tap listener does not also fire
        // for it.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showMenuDialog(position);
                return true;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showMenuDialog(position);
            }
        });

        FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NewBeneficiaryCardLess.class);
                startActivity(intent);
            }
        });

        return rootView;
    }

    /**
     * Builds a list dialog from the card_less_menu string array and passes the chosen label, not
     * its index, to menuSelector. An entry acts only if it equals the ben_transfers or delete
     * string exactly.
     */
    public void showMenuDialog(final int position) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.CustomDialogTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Html.fromHtml("&nbsp;") puts a non-breaking space before the title text.
        builder.setTitle(Html.fromHtml("&nbsp;") + getString(R.string.shortcuts));
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.select_dialog_item, getResources().getStringArray(R.array.card_less_menu));
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                String selectedItem = adapter.getItem(item);
                menuSelector(selectedItem, position);
            }
        });

        builder.show();
    }
}
