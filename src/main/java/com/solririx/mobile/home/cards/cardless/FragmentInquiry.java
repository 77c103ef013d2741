/*
 * Shows the signed-in client's cardless payments in a list and lets them view a payment, resend
 * its password, or cancel it, but only for rows whose payStatus is "1". onCreateView inflates the
 * layout and starts loadInquiries, whose asynchronous Retrofit callback fills inquiryList and sets
 * the adapter on regBillsListView. A tap or long tap opens showMenuDialog, and the chosen label
 * goes to menuSelector. menuSelector calls paymentDetails directly, or runs checkAuthority and a
 * yes/no confirmation before resendPassword or cancelPayment. Each request is filled from the same
 * session fields, passed through SoapConnections.authMethod and sent through RestApi, with a
 * non-cancelable progress dialog shown until its callback finishes.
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

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.RestApi;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.cardless.CardLessInqListDT;
import com.bratavik.ws.datatransfer.cardless.CardLessInqReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessInqRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessResendRespDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A {@link Fragment} that lists the client's cardless payments and offers
 * details, password resend and cancellation for them.
 */
public class FragmentInquiry extends Fragment {

    /**
     * Built over inquiryList once a non-empty list arrives; each load replaces it with a new
     * adapter rather than updating the old one.
     */
    public CardLessInquiryListAdapter inquiryAdapter;
    /**
     * Raw list of CardLessInqListDT rows that stays null until loadInquiries receives at least one
     * row, so menuSelector checks it first; row positions from the list view index straight into
     * it.
     */
    public ArrayList inquiryList = null;
    /**
     * Assigned in onCreateView just after loadInquiries is started; the callback that uses it runs
     * later on the main thread, so it is set by then.
     */
    public ListView regBillsListView;

    // this method will check user authority
    private String[] checkAuthority(String functionName){

        // Asks the server whether this client may use functionName, getting the response back
        // directly on the calling thread rather than through a callback.
        SessionManager sessionManager = new SessionManager(getActivity());
        HashMap<String, String> user = sessionManager.getSessionDetails();

        RequestCommonDT requestCommonDT = new RequestCommonDT();
        SoapConnections soapConnections = new SoapConnections(getActivity());

        requestCommonDT.setLang(user.get("language"));
        requestCommonDT.setClientId(user.get("clientID"));
        requestCommonDT.setCustomerNo(user.get("customerNumber"));
        requestCommonDT.setFunctionName(functionName);

        ResponseCommonDT resCom = soapConnections.checkAuthority(requestCommonDT, "clientAuthority/menuAuthority");

        // Callers treat element 0 equal to "0" as allowed, and otherwise show element 1 as the
        // message to the client.
        String[] result = { resCom.getErrorCode(), resCom.getErrorMessage() };
        return result;
    }

    /**
     * Fetches one payment by id and, when it succeeds, opens InquiryDetails with the fields of the
     * first returned row passed as extras.
     */
    private void paymentDetails(String paymentId){

        // session manager variable
        SessionManager sessionManager = new SessionManager(getActivity());
        HashMap<String, String> user = sessionManager.getSessionDetails();

        CardLessInqReqDT requestDT = new CardLessInqReqDT();
        SoapConnections soapConnections = new SoapConnections(getActivity());

        // Non-cancelable so the list can't be used while the request is in flight; the success,
        // error, exception and failure paths all dismiss it.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        Log.e("EEEEEEEEEEEEE", "benId>>>>>>>>>:" + paymentId);
        requestDT.setLang(user.get("language"));
        requestDT.setBraCode(user.get("branchCode"));
        requestDT.setCustomerNo(user.get("customerNumber"));
        requestDT.setClientId(user.get("clientID"));
        // All four request methods send function name "M11CPO60"; only the endpoint path and the
        // RestApi method tell them apart.
        requestDT.setFunctionName("M11CPO60");
        requestDT.setPaymentId(paymentId);

        // The request goes through authMethod with its endpoint path, and the object it returns,
        // cast back to CardLessInqReqDT, is what gets sent.
        requestDT = (CardLessInqReqDT) soapConnections.authMethod(requestDT, "cardLess/retPayDetails", "");
        RestApi apiService = MyRetrofit.getInstance().create(getActivity());
        Log.e("REQUEST >>>>>>>>>", requestDT.toString());

        Call<CardLessInqRespDT> requestCallback = apiService.retPayDetails(requestDT);
        // enqueue returns at once; the callbacks below run later on the main thread, which is why
        // they can show dialogs and start activities.
        requestCallback.enqueue(new Callback<CardLessInqRespDT>() {

            @Override
            public void onResponse(Call<CardLessInqRespDT> call, Response<CardLessInqRespDT> response) {

                try {

                    // Logging only, guarded so that a missing body or list skips it instead of
                    // throwing.
                    if (response.body() != null && response.body().getCardLessInqListDt() != null) {
                        Log.e("1Request >>>>>>>>>", "beneficiaryList Response:" + response.body().getCardLessInqListDt());
                        Log.e("2Request >>>>>>>>>", "beneficiaryList Response:" + response.body().getCardLessInqListDt().toString());
                        Log.e("3Request >>>>>>>>>", "beneficiaryList Response:" + response.body().getCardLessInqListDt().size());
                    }

                    if(response.body() != null) {
                        // Success means errorCode is exactly "0"; a null code counts as failure
                        // and leads to the error dialog.
                        if (response.body().getErrorCode()!=null && response.body().getErrorCode().equals("0")){

                            if (response.body().getCardLessInqListDt()!=null && response.body().getCardLessInqListDt().size()>0){
                                // Only the first row is used, even if the server returns more than
                                // one.
                                CardLessInqListDT beneficiaryDT = (CardLessInqListDT) response.body().getCardLessInqListDt().get(0);

                                Intent intent = new Intent(getActivity(), InquiryDetails.class);
                                // These keys must match the ones InquiryDetails.onCreate reads
                                // back with getStringExtra.
                                intent.putExtra("paymentId", beneficiaryDT.getPaymentId());
                                intent.putExtra("benefName", beneficiaryDT.getBenefName());
                                intent.putExtra("benefMobNum", beneficiaryDT.getBenefMobNum());
                                intent.putExtra("amount", beneficiaryDT.getAmount());
                                intent.putExtra("payStatus", beneficiaryDT.getPayStatus());
                                intent.putExtra("payDate", beneficiaryDT.getPayDate());
                                intent.putExtra("statusDesc", beneficiaryDT.getStatusDesc());
                                intent.putExtra("source", beneficiaryDT.getSource());
                                intent.putExtra("debitAccount", beneficiaryDT.getDebitAccount());
                                intent.putExtra("expDate", beneficiaryDT.getExpDate());
                                startActivity(intent);

                            }else {
                                progressDialog.dismiss();
                                // Code "0" with a null or empty list still counts as an error: the
                                // server message is shown, or the responseIsNull text when that
                                // message is null.
                                CustomDialog.showDialogError(getActivity(), (response.body().getErrorMessage() == null ?
                                        getString(R.string.responseIsNull) :
                                        response.body().getErrorMessage()));
                            }
                        }else{
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(getActivity(), (response.body().getErrorMessage() == null ?
                                    getString(R.string.responseIsNull) :
                                    response.body().getErrorMessage()));
                        }
                    }else{
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
                    }

                    // make sure to dismiss progress loading
                    if (progressDialog.isShowing()) {
                        // The success path leaves the dialog up until this point, after
                        // startActivity; the error paths have already dismissed it, so isShowing
                        // prevents a second dismiss.
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    // Any exception while handling the body is logged and closes the dialog, and
                    // the user is shown no message.
                    e.printStackTrace();
                    Log.e("onFailure >>>>>>>>>", "Catch Exception .........");
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<CardLessInqRespDT> call, Throwable t) {
                // Network or conversion failures close the dialog and are only logged; no error is
                // shown to the user.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * Sends the payment id to cardLess/changeStatus; it is called from the cancel confirmation in
     * menuSelector after the "M11CPO60" authority check passes.
     */
    public void cancelPayment(String paymentId){

        // session manager variable
        SessionManager sessionManager = new SessionManager(getActivity());
        HashMap<String, String> user = sessionManager.getSessionDetails();

        CardLessInqReqDT requestDT = new CardLessInqReqDT();
        SoapConnections soapConnections = new SoapConnections(getActivity());

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        Log.e("EEEEEEEEEEEEE", "benId>>>>>>>>>:" + paymentId);
        requestDT.setLang(user.get("language"));
        requestDT.setBraCode(user.get("branchCode"));
        requestDT.setCustomerNo(user.get("customerNumber"));
        requestDT.setClientId(user.get("clientID"));
        requestDT.setFunctionName("M11CPO60");
        requestDT.setPaymentId(paymentId);

        requestDT = (CardLessInqReqDT) soapConnections.authMethod(requestDT, "cardLess/changeStatus", "");
        RestApi apiService = MyRetrofit.getInstance().create(getActivity());
        Log.e("REQUEST >>>>>>>>>", requestDT.toString());

        Call<CardLessResendRespDT> requestCallback = apiService.changeStatus(requestDT);
        requestCallback.enqueue(new Callback<CardLessResendRespDT>() {

            @Override
            public void onResponse(Call<CardLessResendRespDT> call, Response<CardLessResendRespDT> response) {

                try {

                    // Logging only; the list in this response is not used otherwise.
                    if (response.body() != null && response.body().getCardLessInqListDt() != null) {
                        Log.e("1Request >>>>>>>>>", "beneficiaryList Response:" + response.body().getCardLessInqListDt());
                        Log.e("2Request >>>>>>>>>", "beneficiaryList Response:" + response.body().getCardLessInqListDt().toString());
                        Log.e("3Request >>>>>>>>>", "beneficiaryList Response:" + response.body().getCardLessInqListDt().size());
                    }

                    if(response.body() != null) {
                        if (response.body().getErrorCode()!=null && response.body().getErrorCode().equals("0")){
                            // On success the server's message is shown, and pressing OK recreates
                            // the host activity so the list reloads with the new status.
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.cancelCardLessTitle)
                                    .setMessage(response.body().getErrorMessage())
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int whichButton)
                                        {
                                            getActivity().recreate();
                                        }})
                                    .show();
                        }else{
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(getActivity(), (response.body().getErrorMessage() == null ?
                                    getString(R.string.responseIsNull) :
                                    response.body().getErrorMessage()));
                        }
                    }else{
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
                    }

                    // make sure to dismiss progress loading
                    if (progressDialog.isShowing()) {
                        // Also reached on success: the result dialog is already showing, so the
                        // progress dialog closes behind it.
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Catch Exception >>>>>", ">>>>> Error Exception.........");
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<CardLessResendRespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * Fetches the session client's cardless payments and binds them to regBillsListView;
     * onCreateView calls it once, and the recreate after a resend or cancel runs it again.
     */
    public void loadInquiries(){

        // session manager variable
        SessionManager sessionManager = new SessionManager(getActivity());
        HashMap<String, String> user = sessionManager.getSessionDetails();

        CardLessInqReqDT requestDT = new CardLessInqReqDT();

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        requestDT.setLang(user.get("language"));
        requestDT.setBraCode(user.get("branchCode"));
        requestDT.setCustomerNo(user.get("customerNumber"));
        requestDT.setClientId(user.get("clientID"));
        // Unlike the three per-payment requests, this one sets no payment id.
        requestDT.setFunctionName("M11CPO60");

        SoapConnections soapConnections = new SoapConnections(getActivity());
        requestDT = (CardLessInqReqDT) soapConnections.authMethod(requestDT, "cardLess/cardLessInq", "");

        RestApi apiService = MyRetrofit.getInstance().create(getActivity());
        Log.e("Request >>>>>>>>>", "cad Inquiry Request:" + requestDT.toString());

        Call<CardLessInqRespDT> requestCallback = apiService.cardLessInq(requestDT);
        requestCallback.enqueue(new Callback<CardLessInqRespDT>() {

            @Override
            public void onResponse(Call<CardLessInqRespDT> call, Response<CardLessInqRespDT> response) {

                try {

                    // These run before any null check, so a null body or list throws here and goes
                    // straight to the catch block, which leaves the list unset.
                    Log.e("1Request >>>>>>>>>", "beneficiaryList Response:" + response.body().getCardLessInqListDt());
                    Log.e("2Request >>>>>>>>>", "beneficiaryList Response:" + response.body().getCardLessInqListDt().toString());
                    Log.e("3Request >>>>>>>>>", "beneficiaryList Response:" + response.body().getCardLessInqListDt().size());

                    // The cast expects an ArrayList; any other list type throws and ends in the
                    // catch block.
                    ArrayList<CardLessInqListDT> regBillsArrList = (ArrayList<CardLessInqListDT>) response.body().getCardLessInqListDt();

                    if (regBillsArrList != null) {
                        // An empty or null list leaves inquiryList and the adapter as they were,
                        // so row taps and menuSelector have nothing to act on if no list was
                        // loaded before.
                        if (regBillsArrList.size() > 0) {
                            inquiryList = regBillsArrList;
                            inquiryAdapter = new CardLessInquiryListAdapter(getActivity(), inquiryList);
                            // Because this adapter is built over inquiryList, a row position p
                            // from the list view is also the index of that row in inquiryList.
                            regBillsListView.setAdapter(inquiryAdapter);
                        }else{
                            progressDialog.dismiss();
                        }
                    }else{
                        progressDialog.dismiss();
                    }

                    // make sure to dismiss progress loading
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Catch Exception >>>>>", ">>>>> Error Exception.........");
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<CardLessInqRespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * Asks cardLess/resendPassword to resend the password for one payment; it is called from the
     * resend confirmation in menuSelector after the "M01MON60" authority check passes.
     */
    public void resendPassword(String paymentId){

        // session manager variable
        SessionManager sessionManager = new SessionManager(getActivity());
        HashMap<String, String> user = sessionManager.getSessionDetails();

        CardLessInqReqDT requestDT = new CardLessInqReqDT();
        SoapConnections soapConnections = new SoapConnections(getActivity());

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        Log.e("EEEEEEEEEEEEE", "benId>>>>>>>>>:" + paymentId);
        requestDT.setLang(user.get("language"));
        requestDT.setBraCode(user.get("branchCode"));
        requestDT.setCustomerNo(user.get("customerNumber"));
        requestDT.setClientId(user.get("clientID"));
        requestDT.setFunctionName("M11CPO60");
        requestDT.setPaymentId(paymentId);

        requestDT = (CardLessInqReqDT) soapConnections.authMethod(requestDT, "cardLess/resendPassword", "");
        RestApi apiService = MyRetrofit.getInstance().create(getActivity());
        Log.e("REQUEST >>>>>>>>>", requestDT.toString());

        Call<CardLessResendRespDT> requestCallback = apiService.resendPassword(requestDT);
        requestCallback.enqueue(new Callback<CardLessResendRespDT>() {

            @Override
            public void onResponse(Call<CardLessResendRespDT> call, Response<CardLessResendRespDT> response) {

                try {

                    if (response.body() != null && response.body().getCardLessInqListDt() != null) {
                        Log.e("1Request >>>>>>>>>", "beneficiaryList Response:" + response.body().getCardLessInqListDt());
                        Log.e("2Request >>>>>>>>>", "beneficiaryList Response:" + response.body().getCardLessInqListDt().toString());
                        Log.e("3Request >>>>>>>>>", "beneficiaryList Response:" + response.body().getCardLessInqListDt().size());
                    }

                    if(response.body() != null) {
                        if (response.body().getErrorCode()!=null && response.body().getErrorCode().equals("0")){
                            // Success is handled the same way as in cancelPayment: the server
                            // message appears under the resend title, and OK recreates the
                            // activity.
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.resend_pass)
                                    .setMessage(response.body().getErrorMessage())
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int whichButton)
                                        {
                                            getActivity().recreate();
                                        }})
                                    .show();
                        }else{
                            progressDialog.dismiss();
                            CustomDialog.showDialogError(getActivity(), (response.body().getErrorMessage() == null ?
                                    getString(R.string.responseIsNull) :
                                    response.body().getErrorMessage()));
                        }
                    }else{
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
                    }

                    // make sure to dismiss progress loading
                    if (progressDialog.isShowing()) {
                        // On success this closes the progress dialog behind the result dialog; on
                        // error it has already been dismissed.
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Catch Exception >>>>>", ">>>>> Error Exception.........");
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<CardLessResendRespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // As elsewhere, a failed call is logged only and nothing is shown to the user.
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }


    /**
     * Routes a menu label to its action for the row at position. The label is compared with string
     * resources, so the menu array and these strings must hold the same text. For example, picking
     * the Page_title_transDetails entry calls paymentDetails with that row's id, with no authority
     * check.
     */
    public void menuSelector(String item, final int position){

        // Does nothing until a non-empty list has loaded; position comes from the tapped row and
        // indexes inquiryList directly.
        if (inquiryList != null && inquiryList.size() > 0){

            // Final so that the dialog listeners below can still read it after this method has
            // returned.
            final CardLessInqListDT cardLess = (CardLessInqListDT) inquiryList.get(position);

            // view payment details
            if (item.equals(getResources().getString(R.string.Page_title_transDetails))){
                paymentDetails(cardLess.getPaymentId());
            }else if (item.equals(getResources().getString(R.string.resend_pass))){

                // here we check the authority of client in this function
                String[] authMsg = checkAuthority("M01MON60");

                // Allowed only when the server code is exactly "0"; otherwise authMsg[1] holds the
                // text shown in the else branch.
                if (authMsg[0].equals("0")){

                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.resend_pass)
                            .setMessage(R.string.resendPassToBen)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int whichButton)
                                {
                                    resendPassword(cardLess.getPaymentId());
                                }})
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                            {
                                // No does nothing; the alert dialog closes by itself when a button
                                // is pressed.
                                public void onClick(DialogInterface dialog, int which)
                                {

                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }else{
                    // show an error to the client
                    CustomDialog.showCommonDialog(getActivity(), authMsg[1]);
                }

            }else if (item.equals(getResources().getString(R.string.cancelPayment))){

                // here we check the authority of client in this function
                String[] authMsg = checkAuthority("M11CPO60");

                // Cancelling is checked against "M11CPO60", the same function code the requests
                // themselves carry, while resend is checked against "M01MON60".
                if (authMsg[0].equals("0")){

                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.cancelCardLessTitle)
                            .setMessage(R.string.cancelCardLess)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int whichButton)
                                {
                                    cancelPayment(cardLess.getPaymentId());
                                }})
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int which)
                                {

                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }else{
                    // show an error to the client
                    CustomDialog.showCommonDialog(getActivity(), authMsg[1]);
                }

            }
        }
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; this one
     * takes no arguments.
     */
    public FragmentInquiry() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        // allow network requests on the main thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // permitAll turns off StrictMode checks on this thread, network access included, so direct
        // calls such as checkAuthority made from click handlers on the main thread are not
        // flagged.
        StrictMode.setThreadPolicy(policy);

        View view = inflater.inflate(R.layout.card_less_inquiry_fragment, container, false);

        // Started before regBillsListView is looked up; this order works because the response
        // callback can run only after onCreateView has returned.
        loadInquiries();
        regBillsListView = (ListView) view.findViewById(R.id.regBillsListView);

        // Taps and long taps both open the menu, and only for rows whose payStatus is "1"; other
        // rows ignore the touch.
        regBillsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int p, long id) {
                CardLessInqListDT cardLess = (CardLessInqListDT) inquiryList.get(p);
                if (cardLess.getPayStatus().equals("1")){
                    showMenuDialog(p);
                }
                // Returning true consumes the long tap, so the item click listener does not also
                // fire for the same touch.
                return true;
            }
        });

        regBillsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
                CardLessInqListDT cardLess = (CardLessInqListDT) inquiryList.get(p);
                if (cardLess.getPayStatus().equals("1")){
                    // Same rule as the long tap: the menu opens only for status "1".
                    showMenuDialog(p);
                }
            }
        });
        return view;
    }

    /**
     * Builds a list dialog from the card_less_inq_menu array and passes the chosen label, not its
     * index, to menuSelector along with the row position.
     */
    public void showMenuDialog(final int position) {

        new ContextThemeWrapper(getActivity(), R.style.CustomDialogTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Html.fromHtml("&nbsp;") gives a non-breaking space, which puts a leading gap before the
        // title text.
        builder.setTitle(Html.fromHtml("&nbsp;") + getString(R.string.shortcuts));

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.select_dialog_item, getResources().getStringArray(R.array.card_less_inq_menu));
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // item is the index of the tapped entry; getItem turns it back into the label text
                // that menuSelector compares.
                String name = adapter.getItem(item);
                menuSelector(name,position);
            }
        });
        builder.show();
    }
}
