/*
 * Lists the saved beneficiaries of one type, chosen by the required "beneficiaryType" intent
 * extra, in a single ListView, and lets the user pick, inspect, add, edit or delete them. onCreate
 * sets the title per type, wires the tap, edit and add listeners, and then starts exactly one
 * loader. Type 5 loads bills through BillsAsyncTask, type 6 loads card-less entries through
 * loadCardLessBeneficiaries, and every other type uses loadBeneficiaries. Each loader fills its
 * own list field and attaches a matching adapter to the shared ListView, and the tap handler later
 * indexes that same list by row position. The static accessors let the lambdas and callbacks read
 * and replace those instance fields, and the row menu passes its choice to menuSelector, which
 * checks menu authority before a delete or an edit.
 */
package com.solririx.mobile.home.beneficiary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solririx.mobile.R;
import com.solririx.mobile.adapters.MyBillBeneficiaryListAdapter;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.cards.cardless.CardLessBeneficiariesListAdapter;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryRespDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenRespDT;
import com.bratavik.ws.datatransfer.billspayment.NewBillBenReqDT;
import com.bratavik.ws.datatransfer.cardless.CardBenefListDT;
import com.bratavik.ws.datatransfer.cardless.CardLessBenefRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Beneficiaries extends TemplateMng {

    /**
     * The one ListView shared by every type; whichever loader finishes attaches its own adapter,
     * so row positions refer to that loader's list.
     */
    private ListView beneficiaryList;
    /**
     * General beneficiary list, filled by loadBeneficiaries or setListData; taps for every type
     * other than 5 and menuSelector index into it by position.
     */
    private ArrayList<BeneficiaryDT> beneficiaryCustomListView;
    private ArrayList<CardBenefListDT> cardLessBenList;
    private ArrayList<BillBenDT> billCustomListView;
    private MyBillBeneficiaryListAdapter billAdapter;
    private MyBeneficiaryListAdapter adapter;
    private CardLessBeneficiariesListAdapter cardLessAdapter;
    /**
     * Kept as a string because it is forwarded in intents as "beneficiaryType" and parsed with
     * Integer.parseInt at each check; onCreate overwrites the default with the intent extra.
     */
    private String beneType = "0";
    private RelativeLayout updateBenLay;
    private ITextView editBenefITextView;
    /**
     * Edit-mode flag flipped by the edit button through isVisible and setVisible.
     */
    private boolean isVisible = false;

    /**
     * Passes the layout and a default page title to TemplateMng; onCreate then replaces the title
     * according to the beneficiary type.
     */
    public Beneficiaries() {
        super(R.layout.beneficiares_activity, R.string.Page_title_beneficiary);
    }

    /**
     * These static accessors take the instance explicitly, and the listeners and Retrofit
     * callbacks below call them with Beneficiaries.this; each setter returns the value it just
     * stored.
     */
    public static String getBeneType(Beneficiaries beneficiaries) {
        return beneficiaries.beneType;
    }

    /**
     * Returns a raw ArrayList, so callers cast it to CardBenefListDT elements themselves.
     */
    public static ArrayList getCardLessBenList(Beneficiaries beneficiaries) {
        return beneficiaries.cardLessBenList;
    }

    public static CardLessBeneficiariesListAdapter getCardLessAdapter(Beneficiaries beneficiaries) {
        return beneficiaries.cardLessAdapter;
    }

    public static CardLessBeneficiariesListAdapter setCardLessAdapter(Beneficiaries beneficiaries,
            CardLessBeneficiariesListAdapter cardLessAdapter) {
        beneficiaries.cardLessAdapter = cardLessAdapter;
        return cardLessAdapter;
    }

    public static ArrayList setCardLessBenList(Beneficiaries beneficiaries, ArrayList cardLessBenList) {
        beneficiaries.cardLessBenList = cardLessBenList;
        return cardLessBenList;
    }

    public static RelativeLayout getUpdateBenLay(Beneficiaries beneficiaries) {
        return beneficiaries.updateBenLay;
    }

    public static ArrayList getBeneficiaryCustomListView(Beneficiaries beneficiaries) {
        return beneficiaries.beneficiaryCustomListView;
    }

    public static ArrayList setBeneficiaryCustomListView(Beneficiaries beneficiaries, ArrayList beneficiaryCustomListView) {
        beneficiaries.beneficiaryCustomListView = beneficiaryCustomListView;
        return beneficiaryCustomListView;
    }

    public static ArrayList getBillCustomListView(Beneficiaries beneficiaries) {
        return beneficiaries.billCustomListView;
    }

    public static ITextView getEditBenefITextView(Beneficiaries beneficiaries) {
        return beneficiaries.editBenefITextView;
    }

    public static ListView getBeneficiaryList(Beneficiaries beneficiaries) {
        return beneficiaries.beneficiaryList;
    }

    public static MyBillBeneficiaryListAdapter getBillAdapter(Beneficiaries beneficiaries) {
        return beneficiaries.billAdapter;
    }

    public static MyBillBeneficiaryListAdapter setBillAdapter(Beneficiaries beneficiaries, MyBillBeneficiaryListAdapter billAdapter) {
        beneficiaries.billAdapter = billAdapter;
        return billAdapter;
    }

    public static MyBeneficiaryListAdapter getAdapter(Beneficiaries beneficiaries) {
        return beneficiaries.adapter;
    }

    public static MyBeneficiaryListAdapter setAdapter(Beneficiaries beneficiaries, MyBeneficiaryListAdapter adapter) {
        beneficiaries.adapter = adapter;
        return adapter;
    }

    /**
     * Runs synchronously on the calling thread, which is the UI thread when menuSelector calls it.
     * It builds a common request from the session language, client id and customer number plus a
     * fixed function name and returns {errorCode, errorMessage}.
     */
    private String[] checkAuthority() {
        HashMap<String, String> userDetails = new SessionManager(this).getSessionDetails();
        RequestCommonDT reqCommonDT = new RequestCommonDT();
        reqCommonDT.setLang(userDetails.get("language"));
        reqCommonDT.setClientId(userDetails.get("clientID"));
        reqCommonDT.setCustomerNo(userDetails.get("customerNumber"));
        reqCommonDT.setFunctionName("M09REM40");
        SoapConnections soapConnections = new SoapConnections(this);
        ResponseCommonDT responseCommonDT = soapConnections.checkAuthority(reqCommonDT, "clientAuthority/menuAuthority");
        // A missing error code is treated as "0", and menuSelector reads "0" as permission
        // granted, so a response without a code lets the action go ahead.
        String erroCode = responseCommonDT.getErrorCode() == null ? "0" : responseCommonDT.getErrorCode();
        return new String[]{erroCode, responseCommonDT.getErrorMessage()};
    }

    /**
     * Configures the screen from the intent and then starts the one loader that matches the type;
     * the loaders finish asynchronously, so the list may still be empty when the listeners are
     * first used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // getStringExtra gives null when the extra is absent, and Integer.parseInt(null) throws
        // NumberFormatException, so callers must always supply it. For example, "4" selects the
        // local title, while "3" or "0" fall through to the generic title.
        beneType = getIntent().getStringExtra("beneficiaryType");
        if (Integer.parseInt(beneType) == 1) {
            setTitle(R.string.Page_title_inside_the_bank_beneficiary);
        } else if (Integer.parseInt(beneType) == 2) {
            setTitle(R.string.Page_title_external_transfer_beneficiary);
        } else if (Integer.parseInt(beneType) == 4) {
            setTitle(R.string.Page_title_local_beneficiary);
        } else if (Integer.parseInt(beneType) == 5) {
            setTitle(R.string.Page_title_bill_payments);
        } else if (Integer.parseInt(beneType) == 6) {
            setTitle(R.string.Page_title_card_less_beneficiary);
        } else {
            setTitle(R.string.Page_title_beneficiary);
        }

        FloatingActionButton addBenefFloatingActionButton = findViewById(R.id.add_benef_txt_view);
        updateBenLay = findViewById(R.id.updateBenLay);
        // requireNonNull throws if the intent carries no extras at all. getBoolean returns false
        // for a missing key, so only an explicit true for "ChoseBeneficiary" or "NIPBeneficiary"
        // hides the update layout and the add button.
        if (Objects.requireNonNull(getIntent().getExtras()).getBoolean("ChoseBeneficiary") || getIntent().getExtras().getBoolean("NIPBeneficiary")) {
            updateBenLay.setVisibility(View.GONE);
            addBenefFloatingActionButton.setVisibility(View.GONE);
        }
        beneficiaryList = findViewById(R.id.beneficiaryListView);
        // The tapped position is used directly as an index into the list the current adapter was
        // built from, so the list field and the adapter must hold the same items.
        beneficiaryList.setOnItemClickListener((parent, view, position, id) -> {

            // Card-less path. In picker mode the tapped CardBenefListDT is returned under "DT"
            // with RESULT_OK, and the early return stops the checks below.
            if (Objects.requireNonNull(Integer.parseInt(getBeneType(Beneficiaries.this))) == 6) {
                if (getCardLessBenList(Beneficiaries.this) != null && getCardLessBenList(Beneficiaries.this).size() > 0) {
                    List<CardBenefListDT> cardBenefListDTList = getCardLessBenList(Beneficiaries.this);

                    CardBenefListDT cardBenefDt = cardBenefListDTList.get(position);
                    if (getIntent().getExtras().getBoolean("ChoseBeneficiary")) {
                        getUpdateBenLay(Beneficiaries.this).setVisibility(View.GONE);
                        Bundle benef = new Bundle();
                        benef.putSerializable("DT", cardBenefDt);
                        Intent benIntent = new Intent();
                        benIntent.putExtras(benef);
                        setResult(Activity.RESULT_OK, benIntent);
                        finish();
                        return;
                    } else {
                        Intent beneficiaryDetailIntent = new Intent(Beneficiaries.this, BeneficiaryDetails.class);
                        Bundle benef = new Bundle();
                        benef.putSerializable("DT", cardBenefDt);
                        beneficiaryDetailIntent.putExtras(benef);
                        beneficiaryDetailIntent.putExtra("beneficiaryType", getBeneType(Beneficiaries.this));
                        startActivity(beneficiaryDetailIntent);
                        // This branch finishes without returning, so execution continues into the
                        // type check below. That check is not 5 for type 6, and it acts only when
                        // beneficiaryCustomListView is non-empty.
                        finish();
                    }

                }
            }

            // Every type except bills, including 6, reads its row from the general BeneficiaryDT
            // list.
            if (Objects.requireNonNull(Integer.parseInt(getBeneType(Beneficiaries.this))) != 5) {
                if (getBeneficiaryCustomListView(Beneficiaries.this) != null && getBeneficiaryCustomListView(Beneficiaries.this).size() > 0) {
                    List<BeneficiaryDT> beneficiaryDT = getBeneficiaryCustomListView(Beneficiaries.this);

                    BeneficiaryDT object = beneficiaryDT.get(position);
                    // Picker mode hands the row back to the calling activity as a serialized "DT"
                    // extra and closes this screen.
                    if (getIntent().getExtras().getBoolean("ChoseBeneficiary")) {
                        getUpdateBenLay(Beneficiaries.this).setVisibility(View.GONE);
                        Bundle benef = new Bundle();
                        benef.putSerializable("DT", object);
                        Intent benIntent = new Intent();
                        benIntent.putExtras(benef);
                        setResult(Activity.RESULT_OK, benIntent);
                        finish();
                    } else {
                        Intent beneficiaryDetailIntent = new Intent(Beneficiaries.this, BeneficiaryDetails.class);
                        Bundle benef = new Bundle();
                        benef.putSerializable("DT", object);
                        beneficiaryDetailIntent.putExtras(benef);
                        beneficiaryDetailIntent.putExtra("beneficiaryType", getBeneType(Beneficiaries.this));
                        startActivity(beneficiaryDetailIntent);
                        finish();
                    }
                }
            } else if (Objects.requireNonNull(Integer.parseInt(getBeneType(Beneficiaries.this))) == 5) {
                if (getBillCustomListView(Beneficiaries.this) != null && getBillCustomListView(Beneficiaries.this).size() > 0) {
                    List<BillBenDT> billBenDts = getBillCustomListView(Beneficiaries.this);

                    BillBenDT object = billBenDts.get(position);
                    if (getIntent().getExtras().getBoolean("ChoseBeneficiary")) {
                        getUpdateBenLay(Beneficiaries.this).setVisibility(View.GONE);
                        Bundle benef = new Bundle();
                        benef.putSerializable("DT", object);
                        Intent benIntent = new Intent();
                        benIntent.putExtras(benef);
                        setResult(Activity.RESULT_OK, benIntent);
                        finish();
                    } else {
                        Intent beneficiaryDetailIntent = new Intent(Beneficiaries.this, BillsPaymentDetails.class);
                        Bundle benef = new Bundle();
                        benef.putSerializable("DT", object);
                        beneficiaryDetailIntent.putExtras(benef);
                        beneficiaryDetailIntent.putExtra("beneficiaryType", getBeneType(Beneficiaries.this));
                        startActivity(beneficiaryDetailIntent);
                    }
                }
            }
        });

        editBenefITextView = findViewById(R.id.edit_benef_txt_view);
        editBenefITextView.setText(R.string.edit);
        // Each press flips the edit-mode flag and the button label, then hands the current list
        // back to the adapter and notifies it, so the rows are redrawn for the new mode.
        editBenefITextView.setOnClickListener(v -> {
            getEditBenefITextView(Beneficiaries.this).setBackgroundResource(R.drawable.pressed_button_prime_color);
            if (isVisible()) {
                setVisible(false);
            } else {
                setVisible(true);
            }

            // The label switches to done only when the shown text equals the literal "Edit"; any
            // other text, including a translated edit label, sets it back to edit.
            if (getEditBenefITextView(Beneficiaries.this).getText().equals("Edit")) {
                getEditBenefITextView(Beneficiaries.this).setText(R.string.done);
            } else {
                getEditBenefITextView(Beneficiaries.this).setText(R.string.edit);
            }

            getBeneficiaryList(Beneficiaries.this).setItemsCanFocus(true);

            // For bills, billAdapter is used without a null check, so BillsAsyncTask.onPostExecute
            // must already have set it. The other types skip the refresh while no
            // MyBeneficiaryListAdapter exists, for example before loading ends or for type 6.
            if (Objects.requireNonNull(Integer.parseInt(getBeneType(Beneficiaries.this))) == 5) {
                getBillAdapter(Beneficiaries.this).refresh((ArrayList<BillBenDT>) getBillCustomListView(Beneficiaries.this));
                getBillAdapter(Beneficiaries.this).notifyDataSetChanged();

            } else if (getAdapter(Beneficiaries.this) != null) {
                getAdapter(Beneficiaries.this).setData((ArrayList<BeneficiaryDT>) getBeneficiaryCustomListView(Beneficiaries.this));
                getAdapter(Beneficiaries.this).notifyDataSetChanged();

            }
        });

        // Opens the creation screen for the current type and then finishes this list, so a fresh
        // list is loaded only when this activity is started again.
        addBenefFloatingActionButton.setOnClickListener(v -> {
            getEditBenefITextView(Beneficiaries.this).setBackgroundResource(R.drawable.pressed_button_prime_color);
            if (Objects.requireNonNull(Integer.parseInt(getBeneType(Beneficiaries.this))) == 1) {
                Intent addBenefIntent = new Intent(Beneficiaries.this, NewBeneficiaryInsideTheBank.class);
                addBenefIntent.putExtra("beneficiaryType", getBeneType(Beneficiaries.this));
                startActivity(addBenefIntent);
            } else if (Objects.requireNonNull(Integer.parseInt(getBeneType(Beneficiaries.this))) == 2) {
                Intent addBenefIntent = new Intent(Beneficiaries.this, NewBeneficiaryInternational.class);
                addBenefIntent.putExtra("beneficiaryType", getBeneType(Beneficiaries.this));
                startActivity(addBenefIntent);
            } else if (Objects.requireNonNull(Integer.parseInt(getBeneType(Beneficiaries.this))) == 4) {
                Intent addBenefIntent = new Intent(Beneficiaries.this, NewBeneficiaryLocal.class);
                addBenefIntent.putExtra("beneficiaryType", getBeneType(Beneficiaries.this));
                startActivity(addBenefIntent);
            } else if (Objects.requireNonNull(Integer.parseInt(getBeneType(Beneficiaries.this))) == 5) {
                Intent addBenefIntent = new Intent(Beneficiaries.this, NewBillsPayment.class);
                addBenefIntent.putExtra("beneficiaryType", getBeneType(Beneficiaries.this));
                startActivity(addBenefIntent);
            } else {
                Intent addBenefIntent = new Intent(Beneficiaries.this, NewBeneficiaryLocal.class);
                startActivity(addBenefIntent);
            }
            finish();
        });

        // Load the list matching the beneficiary type
        if (Objects.requireNonNull(Integer.parseInt(beneType)) == 5) {
            // The bills task is created fresh here, since an AsyncTask instance can run only once.
            BillsAsyncTask billTask = new BillsAsyncTask();
            billTask.execute();
        } else if (Objects.requireNonNull(Integer.parseInt(beneType)) == 6) {
            loadCardLessBeneficiaries();
        } else
            loadBeneficiaries();
    }

    /**
     * Shows a non-cancelable progress dialog and sends the request asynchronously through
     * Retrofit, whose callbacks run on the Android main thread. A non-empty list gets a new
     * adapter, an empty or missing list leaves the screen, a null body only closes the dialog, and
     * a transport failure goes to LogoutService.kickedOut.
     */
    public void loadCardLessBeneficiaries() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        RequestCommonDT commonDT = new RequestCommonDT();
        SoapConnections soapConnections = new SoapConnections(this);
        // authMethod returns a general object that is cast back to RequestCommonDT; the function
        // name is set only after that call.
        RequestCommonDT requestCommonDT = (RequestCommonDT) soapConnections.authMethod(commonDT, "cardLess/beneficiaries", "");
        requestCommonDT.setFunctionName("M11CPO10");
        Call<CardLessBenefRespDT> call = MyRetrofit.getInstance().create(this).cardLessBeneficiaries(requestCommonDT);
        call.enqueue(new Callback<CardLessBenefRespDT>() {
            @Override
            public void onResponse(@NonNull Call<CardLessBenefRespDT> call, @NonNull Response<CardLessBenefRespDT> response) {
                try {
                    if (response.body() != null) {
                        List<CardBenefListDT> cardLessBendtList = response.body().getCardBenefDt();
                        if (cardLessBendtList != null && cardLessBendtList.size() > 0) {
                            setCardLessBenList(Beneficiaries.this, new ArrayList<CardBenefListDT>());
                            // The response list is stored without copying, so the adapter input
                            // and the tap handler's lookup refer to the same list object.
                            setCardLessBenList(Beneficiaries.this, (ArrayList) cardLessBendtList);
                            setCardLessAdapter(Beneficiaries.this, new CardLessBeneficiariesListAdapter(Beneficiaries.this, getCardLessBenList(Beneficiaries.this)));
                            getBeneficiaryList(Beneficiaries.this).setAdapter(getCardLessAdapter(Beneficiaries.this));
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } else {
                            // The dialog is dismissed before onBackPressed so it is not left
                            // showing over an activity that is closing.
                            progressDialog.dismiss();
                            onBackPressed();
                        }
                    } else {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CardLessBenefRespDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                LogoutService.kickedOut(Beneficiaries.this);
            }
        });
    }

    /**
     * Sends the branch code, beneficiary id and current type to the delete endpoint. A body
     * carrying an error code shows the server message in an alert, and any other outcome shows an
     * error dialog.
     */
    public void deleteBeneficiary(String benfId) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> userDetails = new SessionManager(Beneficiaries.this).getSessionDetails();
        BeneficiaryReqDT benefReqDT = new BeneficiaryReqDT();

        SoapConnections soapConnections = new SoapConnections(Beneficiaries.this);
        benefReqDT.setBranchCode(userDetails.get("branchCode"));
        benefReqDT.setBeneficiaryId(benfId);
        benefReqDT.setBenfType(beneType);
        BeneficiaryReqDT reqDT = (BeneficiaryReqDT) soapConnections.authMethod(benefReqDT, "ben/delBen", "");

        Call<ResponseCommonDT> call = MyRetrofit.getInstance().create(Beneficiaries.this).deleteBenef(reqDT);

        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode() != null) {
                        ResponseCommonDT responseDT = response.body();
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Beneficiaries.this);
                        alertDialog.setIcon(R.drawable.ic_action_info_outline);
                        // Error code "0" wraps the server message in one font colour and any other
                        // code in another. The message is inserted into the HTML as received and
                        // then rendered with Html.fromHtml.
                        String msgDetail = responseDT.getErrorCode().equalsIgnoreCase("0")
                                ? "<u><font color='#32AC71'>" + responseDT.getErrorMessage() + "</font></u>"
                                : "<u><font color='#E7492E'>" + responseDT.getErrorMessage() + "</font></u>";
                        alertDialog.setMessage(Html.fromHtml(msgDetail));
                        alertDialog.setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                                    // recreate reruns onCreate with the same intent, which reloads
                                    // the list from the server on both success and failure.
                                    recreate();

                                });

                        alertDialog.show();
                    } else {
                        progressDialog.dismiss();
                        // A null body shows the generic connection error; otherwise a body without
                        // an error code shows its own message.
                        CustomDialog.showDialogError(Beneficiaries.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }

                    // On the alert path the progress dialog is still open until this point, so the
                    // dismissal is needed for both branches.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CustomDialog.showDialogError(Beneficiaries.this, getString(R.string.generalError));

            }
        });
    }

    /**
     * Follows the same dialog and callback pattern as loadCardLessBeneficiaries, but requests the
     * list for beneType. A null list leaves the screen. An empty but present list attaches no
     * adapter and keeps the user on an empty screen, because the size check fails.
     */
    public void loadBeneficiaries() {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> userDetails = new SessionManager(Beneficiaries.this).getSessionDetails();
        BeneficiaryReqDT benefReqDT = new BeneficiaryReqDT();

        // The type is sent as the raw intent string, for example "1" for inside-the-bank
        // beneficiaries.
        benefReqDT.setBenfType(beneType);
        benefReqDT.setBranchCode(userDetails.get("branchCode"));
        SoapConnections soapConnections = new SoapConnections(this);
        BeneficiaryReqDT reqDT = (BeneficiaryReqDT) soapConnections.authMethod(benefReqDT, "beneficiary/retrieveBenefList", "");
        Call<BeneficiaryRespDT> call = MyRetrofit.getInstance().create(Beneficiaries.this).retrieveBeneficiaries(reqDT);

        call.enqueue(new Callback<BeneficiaryRespDT>() {
            @Override
            public void onResponse(@NonNull Call<BeneficiaryRespDT> call, @NonNull Response<BeneficiaryRespDT> response) {

                try {
                    if (response.body() != null) {

                        if (response.body().getBeneficiaryDt() != null) {
                            // The cast requires the returned list to be an ArrayList, and the list
                            // is stored without copying.
                            setBeneficiaryCustomListView(Beneficiaries.this, (ArrayList) Objects.requireNonNull(response.body()).getBeneficiaryDt());
                            if (getBeneficiaryCustomListView(Beneficiaries.this) != null && getBeneficiaryCustomListView(Beneficiaries.this).size() > 0) {
                                getBeneficiaryList(Beneficiaries.this).setAdapter(getCardLessAdapter(Beneficiaries.this));
                                setAdapter(Beneficiaries.this, new MyBeneficiaryListAdapter(Beneficiaries.this, getBeneficiaryCustomListView(Beneficiaries.this)));
                                // The new MyBeneficiaryListAdapter replaces whatever adapter was
                                // set on the line above, so the general list is what the rows
                                // show.
                                getBeneficiaryList(Beneficiaries.this).setAdapter(getAdapter(Beneficiaries.this));
                            }
                        } else {
                            progressDialog.dismiss();
                            onBackPressed();
                        }
                    }
                    // Closes the dialog on the success path and on a null body; the null-list
                    // branch has already dismissed it.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<BeneficiaryRespDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Any transport failure is handed to LogoutService.kickedOut with no error dialog.
                LogoutService.kickedOut(Beneficiaries.this);
            }
        });
    }

    /**
     * This replaces the bill list rather than appending to it. A response without a list leaves
     * it empty.
     */
    public void setBillListData(BillBenRespDT billBenRespDT) {

        billCustomListView = new ArrayList<>();
        if (billBenRespDT.getBillBenDt() != null)
            billCustomListView.addAll(billBenRespDT.getBillBenDt());
    }

    /**
     * This replaces the beneficiary list rather than appending to it. ArrayList.addAll throws a
     * NullPointerException if the response holds no list.
     */
    public void setListData(BeneficiaryRespDT beneficiaryRespDT) {
        beneficiaryCustomListView = new ArrayList<>();
        beneficiaryCustomListView.addAll(beneficiaryRespDT.getBeneficiaryDt());
    }

    /**
     * Reports the edit-mode flag that the edit button toggles.
     */
    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Overrides Activity.setVisible so that it only records the edit-mode flag.
     */
    @Override
    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * Loads bill beneficiaries with a synchronous SOAP call on a background thread. onPreExecute
     * shows the dialog on the UI thread, doInBackground fetches the data, and onPostExecute
     * replaces the bill list, attaches a new adapter and closes the dialog. The private
     * constructor means only this activity's code can create it.
     */
    public class BillsAsyncTask extends AsyncTask<Void, Integer, BillBenRespDT> {

        private ProgressDialog progressDialog;

        private BillsAsyncTask() {
        }

        @Override
        public BillBenRespDT doInBackground(Void... params) {

            // Starting from an empty response object means the return value is still non-null when
            // the lookup throws before assigning it.
            BillBenRespDT billBenRespDT = new BillBenRespDT();
            try {
                HashMap<String, String> userDetails = new SessionManager(Beneficiaries.this).getSessionDetails();
                NewBillBenReqDT newBillBenReqDT = new NewBillBenReqDT();
                newBillBenReqDT.setBranchCode(userDetails.get("branchCode"));
                newBillBenReqDT.setClientId(userDetails.get("clientID"));
                SoapConnections soapConnections = new SoapConnections(Beneficiaries.this);
                billBenRespDT = soapConnections.getBillBeneficiary(newBillBenReqDT, "billsPayment/retriaveBillsBenef");
                // Runs on the background thread and passes the server's error code and message to
                // LogoutService for handling.
                LogoutService.kickedOut(Beneficiaries.this, billBenRespDT.getErrorCode(), billBenRespDT.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during the fetch is also handed to LogoutService.kickedOut, and
                // the response returned is then the empty object.
                LogoutService.kickedOut(Beneficiaries.this);
            }

            return billBenRespDT;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Beneficiaries.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(BillBenRespDT respCommonDT) {
            super.onPostExecute(respCommonDT);
            // setBillListData is skipped only for a null result, in which case billCustomListView
            // keeps its previous value.
            if (respCommonDT != null)
                setBillListData(respCommonDT);

            // The adapter is built even when the list is empty, so the edit button's bill branch
            // finds a non-null billAdapter once loading ends.
            billAdapter = new MyBillBeneficiaryListAdapter(Beneficiaries.this, getBillCustomListView(Beneficiaries.this));
            getBeneficiaryList(Beneficiaries.this).setAdapter(getBillAdapter(Beneficiaries.this));
            progressDialog.dismiss();
        }
    }

    /**
     * Does nothing when "ChoseBeneficiary" is true, so picker mode never offers details, edit or
     * delete. Otherwise it shows the options from R.array.beneficiary_menu under a custom header
     * and passes the chosen text, together with the row position, to menuSelector.
     */
    public void showMenuDialog(int position) {

        if (getIntent().hasExtra("ChoseBeneficiary")) {

            if (Objects.requireNonNull(getIntent().getExtras()).getBoolean("ChoseBeneficiary")) {

                return;
            }
        }
        new ContextThemeWrapper(this, R.style.CustomDialogTheme);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(this);
        View header = inflater.inflate(R.layout.custom_header_dialog, null);

        alertDialog.setCustomTitle(header);

        // get the list of items from strings
        String[] items = getResources().getStringArray(R.array.beneficiary_menu);

        final ArrayAdapter<String> dialogAdapter = new ArrayAdapter<>(this, R.layout.select_dialog_item, items);

        alertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        // The clicked index selects the option text, and menuSelector matches that text against
        // localized string resources rather than an index.
        alertDialog.setAdapter(dialogAdapter, (dialog, item) -> {

            String selectedMenu = dialogAdapter.getItem(item);
            menuSelector(selectedMenu, position);

        });

        alertDialog.show();
    }

    /**
     * Acts only when the general beneficiary list is non-empty, so bill and card-less screens
     * loaded through their own lists do nothing here. Option text matching none of the details,
     * delete or edit strings is ignored.
     */
    public void menuSelector(String selection, int position) {
        if (beneficiaryCustomListView != null && beneficiaryCustomListView.size() > 0) {

            // The position must be a valid index into beneficiaryCustomListView, or get throws
            // IndexOutOfBoundsException.
            BeneficiaryDT benDT = (BeneficiaryDT) beneficiaryCustomListView.get(position);
            if (selection.equals(getResources().getString(R.string.Page_title_beneficiary_details))) {
                Intent myIntent = new Intent(Beneficiaries.this, BeneficiaryDetails.class);
                // The details screen is started with NEW_TASK and CLEAR_TOP, and unlike the edit
                // path this activity stays open.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                myIntent.putExtra("DT", benDT);
                myIntent.putExtra("beneficiaryType", beneType);
                startActivity(myIntent);

            } else if (selection.equals(getResources().getString(R.string.delete))) {
                // Delete runs the synchronous authority check first. A code of "0" asks for
                // confirmation; any other code shows the server's message instead.
                String[] authAlertAndresponse = checkAuthority();

                if (authAlertAndresponse[0].equals("0")) {
                    // The id is captured before the confirmation dialog, and deleteBeneficiary
                    // runs only when OK is pressed.
                    String benfId = benDT.getBeneficiaryId();

                    new AlertDialog.Builder(Beneficiaries.this)
                            .setTitle(R.string.deleteEntry)
                            .setMessage(R.string.delete_beneficiary)
                            .setPositiveButton(R.string.ok, (dialog, whichButton) -> deleteBeneficiary(benfId))
                            .setNegativeButton(R.string.cancel, (dialog, whichButton) -> {

                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                } else {
                    CustomDialog.showCommonDialog(this, authAlertAndresponse[1]);
                }

            } else if (selection.equals(getResources().getString(R.string.edit))) {
                // Edit also requires the authority check to return "0" before any screen is
                // opened.
                String[] authAlertAndresponse = checkAuthority();
                if (authAlertAndresponse[0].equals("0")) {
                    Intent editbeneficiaryIntent = null;
                    // Editing reuses the creation screens for types 1, 2 and 4 only; any other
                    // type returns without action even after a successful authority check.
                    if (Integer.parseInt(beneType) == 1) {
                        editbeneficiaryIntent = new Intent(Beneficiaries.this, NewBeneficiaryInsideTheBank.class);
                    } else if (Integer.parseInt(beneType) == 2) {
                        editbeneficiaryIntent = new Intent(Beneficiaries.this, NewBeneficiaryInternational.class);
                    } else if (Integer.parseInt(beneType) == 4) {
                        editbeneficiaryIntent = new Intent(Beneficiaries.this, NewBeneficiaryLocal.class);
                    } else {
                        return;
                    }
                    // The "editBenFromQuickAction" flag and the "DT" extra are what separate an
                    // edit from the plain add flow started by the floating button.
                    editbeneficiaryIntent.putExtra("editBenFromQuickAction", true);
                    editbeneficiaryIntent.putExtra("DT", benDT);
                    editbeneficiaryIntent.putExtra("beneficiaryType", beneType);
                    editbeneficiaryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(editbeneficiaryIntent);
                    finish();
                } else {
                    CustomDialog.showCommonDialog(this, authAlertAndresponse[1]);
                }
            }
        }

    }

}
