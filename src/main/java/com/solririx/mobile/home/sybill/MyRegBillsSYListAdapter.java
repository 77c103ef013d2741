/*
 * Shows a customer's registered bills, one row per entry with billing number, biller name and
 * billing status, and a single no-data row when the list is null or empty. Tapping a row's layout
 * or its icon opens showMenuDialog, whose choice is routed by index to menuSelector. The first
 * entry asks for confirmation and then calls removeBills; the second opens SYInquiryActivity with
 * the bill's details. removeBills sends the removal request asynchronously through Retrofit and
 * keeps a non-cancelable progress dialog up until a callback arrives. On success it restarts the
 * hosting activity.
 */
package com.solririx.mobile.home.sybill;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fenvomex.banking.sep.webServices.customerProfile.inquiry.types.BkBillerBillingStatusTypUser;
import org.fenvomex.banking.sep.webServices.customerProfile.remove.types.BkRemoCustProfInUserNew;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyRegBillsSYListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<BkBillerBillingStatusTypUser> data;
    /**
     * Host activity used for inflation, dialogs, string lookups and navigation; it is also
     * finished and restarted after a successful removal.
     */
    private final Activity activity;
    private static final String TAG = "MyRegBillsSYListAdapter";

    public MyRegBillsSYListAdapter(Activity context, List<BkBillerBillingStatusTypUser> data) {
        activity = context;
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One extra row stands for the no-data message when the list is null or empty; two bills
        // give 2, none gives 1.
        return (data != null && data.size() > 0) ? data.size() : 1;
    }

    @Override
    public Object getItem(int arg0) {
        // Returns the position itself, not the bill; code that needs the bill reads data by
        // position.
        return arg0;
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(final int pos, View listItemViewView, ViewGroup listItemViewGroup) {

        final ViewHolder hold;

        // A view is inflated and its holder built only when no recycled view is supplied;
        // otherwise the holder saved in the tag is reused.
        if (listItemViewView == null) {
            listItemViewView = inflater.inflate(R.layout.sy_list_reg_bills, null);

            hold = new ViewHolder();
            ViewHolder.setText1(hold, listItemViewView.findViewById(R.id.tTextV1));
            ViewHolder.setText2(hold, listItemViewView.findViewById(R.id.tTextV2));
            ViewHolder.setText3(hold, listItemViewView.findViewById(R.id.tTextV3));
            ViewHolder.setRelativeLayout001(hold, listItemViewView.findViewById(R.id.relativeLayout001));
            ViewHolder.setActionbarLogo(hold, listItemViewView.findViewById(R.id.actionbar_logo));
            listItemViewView.setTag(hold);
        } else
            hold = (ViewHolder) listItemViewView.getTag();


        if (data != null && data.size() > 0) {

            final BkBillerBillingStatusTypUser dataT = data.get(pos);
            // Each line is a formatted string resource filled with one field of the bill at this
            // position.
            ViewHolder.getText1(hold).setText(activity.getString(R.string.billingNoStr, dataT.getBillingNo()));
            ViewHolder.getText2(hold).setText(activity.getString(R.string.billerNameLabel, dataT.getBillerDesc()));
            ViewHolder.getText3(hold).setText(activity.getString(R.string.billStatusStr, dataT.getBillingStatus()));

        } else

            ViewHolder.getText1(hold).setText(R.string.noDataFound);

        // Listeners are reassigned on every call because a recycled view would otherwise keep a
        // listener bound to an earlier position. The placeholder row gets none, so it cannot open
        // the menu.
        ViewHolder.getRelativeLayout001(hold).setOnClickListener(data != null && data.size() > 0 ? v -> showMenuDialog(pos) : null);
        ViewHolder.getActionbarLogo(hold).setOnClickListener(data != null && data.size() > 0 ? v -> showMenuDialog(pos) : null);

        return listItemViewView;
    }

    /**
     * Receives the menu choice as a string index: "0" confirms and then removes the bill, "1"
     * opens the inquiry screen. The bill is read from data by position before any branch runs.
     */
    public void menuSelector(String selected, int pos) {

        BkBillerBillingStatusTypUser dataT = data.get(pos);
        if (selected.equals("0")) {
            // Removal runs only after the user confirms; the negative button just closes the
            // dialog.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.deleteEntry)
                    .setMessage(R.string.delete_beneficiary)
                    .setPositiveButton(android.R.string.yes, (dialogInterface, i) ->
                            removeBills(dataT.getBillerCode(), dataT.getBillingNo(), dataT.getServiceType()))
                    .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    }).setIcon(android.R.drawable.ic_dialog_alert).show();
        }
        if (selected.equals("1")) {

            // The whole bill travels as a Serializable under "DT". Separate extras carry the
            // service type, its description, the payment type and the biller name, plus a flag
            // marking that the inquiry was opened from this list. The local bundle shadows the
            // data field inside this branch.
            Intent intent = new Intent(activity, SYInquiryActivity.class);
            Bundle data = new Bundle();
            data.putSerializable("DT", dataT);
            intent.putExtra("ServiceType", dataT.getServiceType());
            intent.putExtra("serviceTypeDesc", dataT.getServiceTypeDesc());
            intent.putExtra("paymentType", dataT.getPaymentType());
            intent.putExtra("billerDesc", dataT.getBillerDesc());
            intent.putExtra("fromRegisterBillsPage", true);
            intent.putExtras(data);
            activity.startActivity(intent);

        }
        if (selected.equals("2")) {
            Log.e("", "");

        }
    }

    /**
     * Builds a dialog list that pairs each entry of the sy_menu string array with an icon by
     * index. The array must therefore have no more entries than menuImagePath; a third entry would
     * throw ArrayIndexOutOfBoundsException. A tap passes the entry's index and the row position to
     * menuSelector.
     */
    public void showMenuDialog(final int pos) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        String[] menuText = activity.getResources().getStringArray(R.array.sy_menu);
        int[] menuImagePath = {R.drawable.ic_delete, R.drawable.ic_bill_selected};
        List<Map<String, Object>> listItems = new ArrayList<>();
        for (int i = 0; i < menuText.length; i++) {
            Map<String, Object> listItem = new HashMap<>();
            listItem.put("image", menuImagePath[i]);
            listItem.put("text", activity.getResources().getStringArray(R.array.sy_menu)[i]);
            listItems.add(listItem);
        }

        SimpleAdapter adapter;
        // SimpleAdapter maps the "image" and "text" keys of each map to the row's image view and
        // text view respectively.
        adapter = new SimpleAdapter(activity,
                listItems, R.layout.activity_alert_dialog_simple_adapter_row,
                new String[]{"image", "text"},
                new int[]{R.id.alertDialogItemImageView, R.id.alertDialogItemTextView});

        builder.setAdapter(adapter, (dialogInterface, i) -> menuSelector(String.valueOf(i), pos));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Static accessor that the Retrofit callback uses to reach the host activity.
     */
    public static Activity getActivity(MyRegBillsSYListAdapter adapterClass) {
        return adapterClass.activity;
    }

    /**
     * Holds a row's views so findViewById runs only when the row is inflated. Fields are reached
     * through static getters and setters that take the holder, and each setter returns the value
     * it stored.
     */
    public static class ViewHolder {

        private TextView text1;
        private TextView text2;
        private TextView text3;
        private ImageView actionbar_logo;
        private LinearLayout relativeLayout001;

        public static TextView getText1(ViewHolder adapterClass) {
            return adapterClass.text1;
        }

        public static TextView setText1(ViewHolder adapterClass, TextView text1) {
            return adapterClass.text1 = text1;
        }

        public static TextView getText2(ViewHolder adapterClass) {
            return adapterClass.text2;
        }

        public static TextView setText2(ViewHolder adapterClass, TextView text2) {
            return adapterClass.text2 = text2;
        }

        public static TextView getText3(ViewHolder adapterClass) {
            return adapterClass.text3;
        }

        public static TextView setText3(ViewHolder adapterClass, TextView text3) {
            return adapterClass.text3 = text3;
        }

        public static LinearLayout getRelativeLayout001(ViewHolder adapterClass) {
            return adapterClass.relativeLayout001;
        }

        public static LinearLayout setRelativeLayout001(ViewHolder adapterClass, LinearLayout relativeLayout001) {
            return adapterClass.relativeLayout001 = relativeLayout001;
        }

        public static ImageView getActionbarLogo(ViewHolder adapterClass) {
            return adapterClass.actionbar_logo;
        }

        public static ImageView setActionbarLogo(ViewHolder adapterClass, ImageView actionbar_logo) {
            return adapterClass.actionbar_logo = actionbar_logo;
        }
    }

    /**
     * Shows a blocking progress dialog, builds the removal request and enqueues it. The dialog is
     * dismissed on every callback path, including failures and caught exceptions.
     */
    private void removeBills(String billerCode, String billingNo, String srvTypeCode) {
        // open waiting dialog
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(activity.getResources().getString(R.string.loading));
        progressDialog.show();

        final RequestCommonDT request = new BkRemoCustProfInUserNew();
        SoapConnections soapConnections = new SoapConnections(activity);
        request.setFunctionName("M01BPS10");
        // The request goes through authMethod with the endpoint path and function name, and the
        // returned object is cast back to the removal type; the bill fields are set only after
        // that call.
        BkRemoCustProfInUserNew req = (BkRemoCustProfInUserNew) soapConnections.authMethod(request, "billsPaySy/removeCustomerProfile", request.getFunctionName());


        req.setBillerCode(billerCode);
        req.setServiceType(srvTypeCode);
        req.setBillingNo(billingNo);
        req.setTokenKey("");
        Log.e(TAG, "removeBills:request removeBill" + req.toString());

        // enqueue runs the call in the background and delivers onFailure or onResponse later on
        // the main thread, so this method returns while the progress dialog is still showing.
        Call<ResponseCommonDT> responseResonse = MyRetrofit.getInstance().createFawateerConn(activity).removeCustomerProfile(req);

        responseResonse.enqueue(new Callback<ResponseCommonDT>() {
            // Reached when no response arrives at all, such as on a network failure; the user sees
            // the general error dialog.
            @Override
            public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable t) {
                // close progress dialog
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Log.e("onFailure...", " getMessage:" + t.getMessage());
                CustomDialog.showDialogError(getActivity(MyRegBillsSYListAdapter.this), getActivity(MyRegBillsSYListAdapter.this).getResources().getString(R.string.generalError));
            }

            @Override
            public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull Response<ResponseCommonDT> response) {
                String title;
                try {
                    if (response.body() != null) {
                        Log.e("MyRegBillsSYListAdapter", "remove bill onResponse: " + response.body().toString());
                        // An error code of "000" marks success; a null error code throws here and
                        // ends in the catch block's general error dialog.
                        if (response.body().getErrorCode().equalsIgnoreCase("000")) {
                            final String message = response.body().getErrorMessage();

                            final String balance = response.body().getErrorCode();
                            // close progress dialog
                            progressDialog.dismiss();
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(MyRegBillsSYListAdapter.this));
                            alertDialogBuilder.setIcon(R.drawable.ic_action_info_outline);
                            String msg;
                            if (balance.equalsIgnoreCase("0"))
                                msg = "<u><font color='#32AC71'>" + message + "</font></u>";
                            else
                                msg = "<u><font color='#32AC71'>" + message + "</font></u>";
                            // The server message is shown underlined in green through HTML.
                            // Pressing OK finishes the activity and starts it again with its own
                            // intent, so the list is rebuilt from a fresh start.
                            alertDialogBuilder.setMessage(Html.fromHtml(msg)).setCancelable(false).setPositiveButton(getActivity(MyRegBillsSYListAdapter.this).getResources().getString(R.string.ok), (dialog, id) -> {
                                getActivity(MyRegBillsSYListAdapter.this).finish();
                                getActivity(MyRegBillsSYListAdapter.this).startActivity(getActivity(MyRegBillsSYListAdapter.this).getIntent());
                            });

                            AlertDialog alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            // close progress dialog
                            progressDialog.dismiss();
                            // Any other code shows the server's own error message.
                            title = response.body() == null ? getActivity(MyRegBillsSYListAdapter.this).getResources().getString(R.string.error) : response.body().getErrorMessage();
                            CustomDialog.showDialogError(getActivity(MyRegBillsSYListAdapter.this), title);
                        }
                    } else {
                        // close progress dialog
                        progressDialog.dismiss();
                        // A response without a body, for example one with an HTTP error status,
                        // ends here.
                        CustomDialog.showDialogFields(getActivity(MyRegBillsSYListAdapter.this), R.string.responseIsNull);
                    }

                    // close progress dialog
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception e) {
                    // Any exception while reading the body or building dialogs closes the progress
                    // dialog if it is still open and then shows the general error.
                    Log.e(">>>>", "catch Exception......................................");
                    e.printStackTrace();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    CustomDialog.showDialogError(getActivity(MyRegBillsSYListAdapter.this), getActivity(MyRegBillsSYListAdapter.this).getResources().getString(R.string.generalError));
                }
            }
        });
    }

}
